/*
 * Typed views of the activity_vip_open_record layout: refreshable record list and empty view.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference for each view of this layout that has an id. The generated Impl
 * subclass supplies them, so screens reach the views through these fields instead of calling
 * findViewById.
 */
public abstract class ActivityVipOpenRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  /**
   * Views arrive already found and cast by the subclass. Each final field is assigned exactly once
   * here and never changes.
   */
  protected ActivityVipOpenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyLayout, RecyclerView rv, SmartRefreshLayout sRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rv = rv;
    this.sRefreshLayout = sRefreshLayout;
  }
}
