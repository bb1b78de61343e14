/*
 * Views of the activity_welfare_records layout: date row, refreshable list and empty view.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the five views of the welfare records screen that have ids. Unlike the same-named field in
 * the VIP record binding, emptyLayout here is a LinearLayout, so code shared between the two
 * screens cannot treat it as a TextView.
 */
public abstract class ActivityWelfareRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTimeSel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass supplies views in this alphabetical order. Each final field is written exactly
   * once, before any caller sees the binding.
   */
  protected ActivityWelfareRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTimeSel, LinearLayout emptyLayout, RecyclerView rv,
      SmartRefreshLayout sRefreshLayout, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimeSel = clTimeSel;
    this.emptyLayout = emptyLayout;
    this.rv = rv;
    this.sRefreshLayout = sRefreshLayout;
    this.tvTime = tvTime;
  }
}
