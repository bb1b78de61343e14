/*
 * Holds the views of the activity_free_limit layout.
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
 * Typed references to the limited-free screen: the hour, minute and seconds texts with their start
 * and end time rows, the image, the back row, the list and the text labels. A concrete subclass
 * passes the views in this constructor's order, which is alphabetical by field name.
 */
public abstract class ActivityFreeLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView imgFreeLimit;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final LinearLayout llTimeStart;

  @NonNull
  public final TextView minute;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView tvFreeLook;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToEndDay;

  protected ActivityFreeLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hour, ImageView imgFreeLimit, LinearLayout llTimeEnd, LinearLayout llTimeStart,
      TextView minute, RelativeLayout rlBack, RecyclerView rvList, TextView seconds,
      TextView tvFreeLook, TextView tvTime, TextView tvToEndDay) {
    // Only stores the views; _localFieldCount is handed to ViewDataBinding unchanged, and the
    // final fields stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.hour = hour;
    this.imgFreeLimit = imgFreeLimit;
    this.llTimeEnd = llTimeEnd;
    this.llTimeStart = llTimeStart;
    this.minute = minute;
    this.rlBack = rlBack;
    this.rvList = rvList;
    this.seconds = seconds;
    this.tvFreeLook = tvFreeLook;
    this.tvTime = tvTime;
    this.tvToEndDay = tvToEndDay;
  }
}
