/*
 * Binding for an item_comment row: the comment item plus the click handlers for the row, the more
 * button and the reply action.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.entity.CommentInfo;

/**
 * Abstract so that ItemCommentBindingImpl supplies the setters. This class keeps the bindable
 * values and the typed views that those setters and executeBindings write to.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView contxt;

  @NonNull
  public final TextView moreView;

  /**
   * Passed over for typed access only. No binding expression writes to it, so nothing here sets
   * its adapter or items.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Click listener that executeBindings attaches to the row's root LinearLayout.
   */
  @Bindable
  protected View.OnClickListener mDetali;

  /**
   * Click listener that executeBindings attaches to the TextView in binding slot 7.
   */
  @Bindable
  protected View.OnClickListener mEdit;

  @Bindable
  protected CommentInfo mItem;

  @Bindable
  protected View.OnClickListener mMore;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, TextView contxt, TextView moreView, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.contxt = contxt;
    this.moreView = moreView;
    this.rv = rv;
  }

  /**
   * The setters are abstract so the concrete class can set its dirty bit and schedule a rebind.
   * The getters only return the stored value, which reaches the views once executeBindings has
   * run.
   */
  public abstract void setDetali(@Nullable View.OnClickListener detali);

  @Nullable
  public View.OnClickListener getDetali() {
    return mDetali;
  }

  public abstract void setEdit(@Nullable View.OnClickListener edit);

  @Nullable
  public View.OnClickListener getEdit() {
    return mEdit;
  }

  public abstract void setItem(@Nullable CommentInfo item);

  @Nullable
  public CommentInfo getItem() {
    return mItem;
  }

  public abstract void setMore(@Nullable View.OnClickListener more);

  @Nullable
  public View.OnClickListener getMore() {
    return mMore;
  }
}
