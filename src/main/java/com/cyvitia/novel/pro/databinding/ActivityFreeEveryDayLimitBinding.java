/*
 * Views of the activity_free_every_day_limit layout: countdown, featured free book and the grid.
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
 * Typed references to the daily free-book screen: the hour, minute and seconds texts, the featured
 * book's image, name and description, the back and background rows, the llGo row and the list. A
 * concrete subclass finds the views and passes them in this constructor's parameter order, which
 * is alphabetical by field name.
 */
public abstract class ActivityFreeEveryDayLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView imgThum;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final TextView minute;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  protected ActivityFreeEveryDayLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hour, ImageView imgThum, LinearLayout llGo, TextView minute, RelativeLayout rlBack,
      RelativeLayout rlBg, RecyclerView rvList, TextView seconds, TextView tvDes, TextView tvName) {
    // Each view is stored unchanged; the fields are final, so they cannot be swapped after
    // construction and stay tied to the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.hour = hour;
    this.imgThum = imgThum;
    this.llGo = llGo;
    this.minute = minute;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rvList = rvList;
    this.seconds = seconds;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }
}
