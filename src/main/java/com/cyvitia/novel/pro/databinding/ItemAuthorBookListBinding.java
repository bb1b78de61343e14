/*
 * Binding for the item_author_book_list layout: no views are exposed, only the NovelInfo item it shows.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.NovelInfo;

public abstract class ItemAuthorBookListBinding extends ViewDataBinding {
  @Bindable
  protected NovelInfo mItem;

  protected ItemAuthorBookListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NovelInfo item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
