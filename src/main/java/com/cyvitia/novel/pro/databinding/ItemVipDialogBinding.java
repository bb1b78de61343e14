/*
 * Binding for the item_vip_dialog layout: one VIP book in the reader's VIP dialog, whose name the
 * row shows.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.NovelInfo;

public abstract class ItemVipDialogBinding extends ViewDataBinding {
  @Bindable
  protected NovelInfo mItem;

  protected ItemVipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NovelInfo Item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
