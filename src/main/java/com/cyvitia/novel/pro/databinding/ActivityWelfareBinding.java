/*
 * Views of the activity_welfare layout.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives typed access to thirteen views of the welfare screen that have ids: four RecyclerViews,
 * three LinearLayouts, three TextViews, two RelativeLayouts and one ImageView. Every field is set
 * once by the constructor, and the root is kept only by the subclass.
 */
public abstract class ActivityWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRule;

  @NonNull
  public final LinearLayout llNewTask;

  @NonNull
  public final LinearLayout llRewardTask;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final RecyclerView rvNewComer;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvSignCheck;

  /**
   * Parameters are alphabetical by field name, not in layout order. A new view with an id needs a
   * new parameter, a field and a matching cast in the subclass's super call. Otherwise arguments
   * shift onto the wrong fields or fail their casts.
   */
  protected ActivityWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRule, LinearLayout llNewTask, LinearLayout llRewardTask, LinearLayout llSign,
      RelativeLayout rlBack, RelativeLayout rlRecord, RecyclerView rvDaily, RecyclerView rvNewComer,
      RecyclerView rvReward, RecyclerView rvSign, TextView tvCoins, TextView tvDays,
      TextView tvSignCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRule = imgRule;
    this.llNewTask = llNewTask;
    this.llRewardTask = llRewardTask;
    this.llSign = llSign;
    this.rlBack = rlBack;
    this.rlRecord = rlRecord;
    this.rvDaily = rvDaily;
    this.rvNewComer = rvNewComer;
    this.rvReward = rvReward;
    this.rvSign = rvSign;
    this.tvCoins = tvCoins;
    this.tvDays = tvDays;
    this.tvSignCheck = tvSignCheck;
  }
}
