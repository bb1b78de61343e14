/*
 * Binding for the item_consume_record layout: what was bought, when, and the coins spent.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Has no bindable variables. The three views are exposed so the caller can write the title, time
 * and coin text directly.
 */
public abstract class ItemConsumeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvCoins;

  /**
   * The concrete class passes slots 1, 2 and 3 in this order.
   */
  protected ItemConsumeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvTime,
      TextView tvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvCoins = tvCoins;
  }
}
