/*
 * Typed views of the item_free_limit layout and the NovelInfo item whose cover, name and status
 * it shows.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.NovelInfo;

/**
 * Base type for item_free_limit rows; it exposes four typed views and the book shown, and its
 * subclass fills the views from that book.
 */
public abstract class ItemFreeLimitBinding extends ViewDataBinding {
  /**
   * Looked up by id rather than by tag, so its content is not set by a binding expression.
   */
  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llZhuiwen;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvSatus;

  /**
   * The NovelInfo last passed to setItem, null until then; the subclass reads its thumb, name and
   * status text.
   */
  @Bindable
  protected NovelInfo mItem;

  /**
   * The subclass passes these views out of its mapBindings array in this fixed order; swapping the
   * arguments would give the fields the wrong views.
   */
  protected ItemFreeLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTip, LinearLayout llZhuiwen, TextView name, TextView tvSatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.llZhuiwen = llZhuiwen;
    this.name = name;
    this.tvSatus = tvSatus;
  }

  /**
   * Implementations record the book and schedule a rebind rather than writing the views directly.
   */
  public abstract void setItem(@Nullable NovelInfo item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
