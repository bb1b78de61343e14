/*
 * Binding for the item_vip_open_record layout: one VIP purchase with its plan, price, time and end date.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.VipOpenRecordInfo;

public abstract class ItemVipOpenRecordBinding extends ViewDataBinding {
  @Bindable
  protected VipOpenRecordInfo mItem;

  protected ItemVipOpenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VipOpenRecordInfo Item);

  @Nullable
  public VipOpenRecordInfo getItem() {
    return mItem;
  }
}
