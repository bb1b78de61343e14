/*
 * Binding for the item_home_new_book layout: the block title, the change and more links and the
 * grid of books.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Four views are fixed at construction. The layout defines no variables, so click handlers and the
 * adapter for rvNewBook must be attached by the caller through these fields.
 */
public abstract class ItemHomeNewBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvNewBook;

  @NonNull
  public final TextView tvCategory;

  /**
   * Argument order, not id, decides which field gets which view. ItemHomeNewBookBindingImpl passes
   * slots 2, 3, 4 and 1 in that order.
   */
  protected ItemHomeNewBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChange, LinearLayout llMore, RecyclerView rvNewBook, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChange = llChange;
    this.llMore = llMore;
    this.rvNewBook = rvNewBook;
    this.tvCategory = tvCategory;
  }
}
