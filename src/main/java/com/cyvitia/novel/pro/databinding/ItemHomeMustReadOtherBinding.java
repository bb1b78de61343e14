/*
 * Binding for the item_home_must_read_other layout: no views are exposed, only the NovelInfo item it shows.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.NovelInfo;

public abstract class ItemHomeMustReadOtherBinding extends ViewDataBinding {
  @Bindable
  protected NovelInfo mItem;

  protected ItemHomeMustReadOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NovelInfo item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
