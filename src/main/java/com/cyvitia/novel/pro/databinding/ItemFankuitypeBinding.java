/*
 * Binding for the item_fankuitype layout: one feedback type, shown by its title.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.FeedbackTypeInfo;

/**
 * Base type for item_fankuitype rows; the subclass stores the item and writes its title.
 */
public abstract class ItemFankuitypeBinding extends ViewDataBinding {
  /**
   * The feedback type last passed to setItem, or null before the first call; getItem returns this
   * field directly.
   */
  @Bindable
  protected FeedbackTypeInfo mItem;

  protected ItemFankuitypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must flag the change and request a rebind; the view is updated later, not
   * inside this call.
   */
  public abstract void setItem(@Nullable FeedbackTypeInfo Item);

  @Nullable
  public FeedbackTypeInfo getItem() {
    return mItem;
  }
}
