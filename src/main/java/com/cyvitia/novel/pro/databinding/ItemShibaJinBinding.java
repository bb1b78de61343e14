/*
 * Binding for the item_shiba_jin layout: holds the bound NovelInfo item, whose cover and name the
 * concrete class writes into the row.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.NovelInfo;

public abstract class ItemShibaJinBinding extends ViewDataBinding {
  @Bindable
  protected NovelInfo mItem;

  protected ItemShibaJinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NovelInfo Item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
