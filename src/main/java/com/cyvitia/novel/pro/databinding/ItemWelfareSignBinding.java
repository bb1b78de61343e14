/*
 * Views of the item_welfare_sign cell and the sign-in day shown in it.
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

import com.cyvitia.novel.pro.entity.SignListInfo;

/**
 * Four views are exposed as public fields, which the implementation resolves by id; the coin badge
 * is not exposed and only the implementation writes it, from mItem.
 */
public abstract class ItemWelfareSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHasSign;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final View viewLine;

  @Bindable
  protected SignListInfo mItem;

  /**
   * The implementation passes the id-mapped views in parameter order (image, sign layout, day
   * label, divider), which is not the numeric order of their slots 3, 2, 5 and 4.
   */
  protected ItemWelfareSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHasSign, LinearLayout llSign, TextView tvDay, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHasSign = imgHasSign;
    this.llSign = llSign;
    this.tvDay = tvDay;
    this.viewLine = viewLine;
  }

  public abstract void setItem(@Nullable SignListInfo Item);

  @Nullable
  public SignListInfo getItem() {
    return mItem;
  }
}
