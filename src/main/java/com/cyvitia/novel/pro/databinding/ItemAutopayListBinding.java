/*
 * Binding for the item_autopay_list layout: the row area, the per-book auto-pay switch and the
 * NovelInfo item whose cover and name the row shows.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.NovelInfo;

public abstract class ItemAutopayListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final Switch swAllAutoPay;

  @Bindable
  protected NovelInfo mItem;

  protected ItemAutopayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llData, Switch swAllAutoPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.swAllAutoPay = swAllAutoPay;
  }

  public abstract void setItem(@Nullable NovelInfo Item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
