/*
 * Typed views of the activity_report layout: reason list, detail field and submit button.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Each view is handed in by the subclass constructor once, and the final fields keep those same
 * view objects for the binding's whole life.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The views are not checked for null here. The tracked-field count goes straight to the base
   * class.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, RecyclerView rv, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rv = rv;
    this.tvSubmit = tvSubmit;
  }
}
