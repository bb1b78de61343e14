/*
 * Typed references to the views of the activity_full_mark_book layout that callers use.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the full-mark book screen's back row, list and pull-to-refresh container,
 * supplied by a concrete subclass in this order.
 */
public abstract class ActivityFullMarkBookBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvFullMark;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  protected ActivityFullMarkBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, RecyclerView rvFullMark, SmartRefreshLayout sRefreshLayout) {
    // Stores the three views as given; _localFieldCount passes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.rvFullMark = rvFullMark;
    this.sRefreshLayout = sRefreshLayout;
  }
}
