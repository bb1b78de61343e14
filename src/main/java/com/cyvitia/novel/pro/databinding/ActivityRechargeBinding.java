/*
 * Typed views of the activity_recharge layout: records link, coin balance, coin pack grid and recharge button.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the recharge screen's list and three text views, each set once by the
 * subclass.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRecord;

  /**
   * The list comes first and the records link last because parameters follow field names.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvBalance, TextView tvPay, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvBalance = tvBalance;
    this.tvPay = tvPay;
    this.tvRecord = tvRecord;
  }
}
