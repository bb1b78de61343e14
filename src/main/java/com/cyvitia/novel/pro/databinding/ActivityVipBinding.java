/*
 * Typed views of the activity_vip layout: records link, user and VIP state, plan list, VIP terms link and buy button.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The six views are stored once by the subclass constructor and then read directly as public
 * fields.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipRule;

  @NonNull
  public final TextView tvVipState;

  /**
   * Parameters follow the alphabetical order of the field names: rv, tvPay, tvRecord, tvUserName,
   * tvVipRule, tvVipState. Five are TextViews, so the subclass must match each slot to its
   * position exactly.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvPay, TextView tvRecord, TextView tvUserName, TextView tvVipRule, TextView tvVipState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvPay = tvPay;
    this.tvRecord = tvRecord;
    this.tvUserName = tvUserName;
    this.tvVipRule = tvVipRule;
    this.tvVipState = tvVipState;
  }
}
