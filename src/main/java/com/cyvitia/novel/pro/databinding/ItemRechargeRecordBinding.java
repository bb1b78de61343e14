/*
 * Binding for the item_recharge_record layout: the pack bought, when, its price and the coins it
 * gave.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Only stores the four text views handed in by the concrete subclass; the binding's own pass never
 * writes them.
 */
public abstract class ItemRechargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCoins;

  /**
   * The views arrive already located in the inflated tree; each is assigned once and, being final,
   * can't be swapped later, so a different view needs a new binding.
   */
  protected ItemRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvTime,
      TextView tvPrice,
      TextView tvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvPrice = tvPrice;
    this.tvCoins = tvCoins;
  }
}
