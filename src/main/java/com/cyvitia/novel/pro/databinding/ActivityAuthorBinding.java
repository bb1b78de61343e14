/*
 * Binding for the activity_author layout: the author header views, the book list and its refresh
 * layout, plus the item variable holding the loaded AuthorInfo.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.entity.AuthorInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The concrete subclass supplies these views from its mapBindings slots, and supplies setItem.
 */
public abstract class ActivityAuthorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAuthor;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvAuthorBook;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvSign;

  /**
   * Only setItem writes this field; getItem reads it back.
   */
  @Bindable
  protected AuthorInfo mItem;

  protected ActivityAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAuthor, RelativeLayout rlBack, RecyclerView rvAuthorBook,
      SmartRefreshLayout sRefreshLayout, TextView text, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAuthor = imgAuthor;
    this.rlBack = rlBack;
    this.rvAuthorBook = rvAuthorBook;
    this.sRefreshLayout = sRefreshLayout;
    this.text = text;
    this.tvSign = tvSign;
  }

  /**
   * The implementation stores the item and schedules a rebind of the name view.
   */
  public abstract void setItem(@Nullable AuthorInfo Item);

  @Nullable
  public AuthorInfo getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }
}
