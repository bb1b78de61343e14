/*
 * Binding for item_home_new_book_list (one new-book grid cell); it exposes no views and holds the item variable, a NovelInfo.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.NovelInfo;

public abstract class ItemHomeNewBookListBinding extends ViewDataBinding {
  @Bindable
  protected NovelInfo mItem;

  protected ItemHomeNewBookListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NovelInfo Item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
