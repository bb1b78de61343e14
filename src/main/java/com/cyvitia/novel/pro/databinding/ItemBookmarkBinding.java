/*
 * Binding for an item_bookmark row; the item variable is the bookmark whose chapter title is shown.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.BookmarkInfo;

public abstract class ItemBookmarkBinding extends ViewDataBinding {
  @Bindable
  protected BookmarkInfo mItem;

  protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BookmarkInfo item);

  @Nullable
  public BookmarkInfo getItem() {
    return mItem;
  }
}
