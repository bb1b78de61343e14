/*
 * Binding for an item_powerful_list row; the item variable is the book shown.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.NovelInfo;

public abstract class ItemPowerfulListBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setItem, which also marks the binding dirty; assigning the
   * field directly would not refresh the row.
   */
  @Bindable
  protected NovelInfo mItem;

  protected ItemPowerfulListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted: the row then shows null texts and has no click listener.
   */
  public abstract void setItem(@Nullable NovelInfo item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
