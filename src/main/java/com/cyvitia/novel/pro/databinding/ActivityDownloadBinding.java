/*
 * Typed views of the activity_download layout: the chapter total and sort toggle row and the list.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references to the list, the sort text and its row, and the total text of the
 * activity_download layout; a concrete subclass finds them and passes them in this order.
 */
public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sort;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView total;

  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView sort, LinearLayout sortLayout, TextView total) {
    // Views are stored as given; the constructor itself does no lookups or null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.sort = sort;
    this.sortLayout = sortLayout;
    this.total = total;
  }
}
