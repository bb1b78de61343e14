/*
 * Binding for the item_comment_item layout; it holds the reply shown in the row.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.CommentInfo;

/**
 * Declares only the item variable. The concrete class combines the item's name and content into
 * one line of text.
 */
public abstract class ItemCommentItemBinding extends ViewDataBinding {
  @Bindable
  protected CommentInfo mItem;

  protected ItemCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so getItem may return an
   * item that is not displayed yet.
   */
  public abstract void setItem(@Nullable CommentInfo Item);

  @Nullable
  public CommentInfo getItem() {
    return mItem;
  }
}
