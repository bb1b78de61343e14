/*
 * Binding for the item_free_limit_heng layout: the four countdown texts (days, hours, minutes,
 * seconds) that the recommend page updates.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFreeLimitHengBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSeconds;

  protected ItemFreeLimitHengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSeconds = tvSeconds;
  }
}
