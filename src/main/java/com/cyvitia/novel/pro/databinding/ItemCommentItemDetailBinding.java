/*
 * Binding for the item_comment_item_detail layout: holds the bound CommentInfo item and the click
 * listener of the row's "more" button; the concrete class writes both into the views.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.CommentInfo;

public abstract class ItemCommentItemDetailBinding extends ViewDataBinding {
  @Bindable
  protected CommentInfo mItem;

  @Bindable
  protected View.OnClickListener mMore;

  protected ItemCommentItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CommentInfo Item);

  @Nullable
  public CommentInfo getItem() {
    return mItem;
  }

  public abstract void setMore(@Nullable View.OnClickListener More);

  @Nullable
  public View.OnClickListener getMore() {
    return mMore;
  }
}
