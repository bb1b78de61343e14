/*
 * Typed views of the item_sign_dialog layout and the SignListInfo item whose coins it shows.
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
 * The binding's own pass never writes these five views; they are only stored here and reached
 * through the public fields.
 */
public abstract class ItemSignDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHasSign;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvDay;

  /**
   * Typed as plain View, so the layout may use any view kind for it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Observable property holding the SignListInfo given to setItem; getItem returns null until one
   * is set.
   */
  @Bindable
  protected SignListInfo mItem;

  /**
   * Parameters come in base-class order, which the subclass fills from slots 4, 2, 3, 5 and 6.
   */
  protected ItemSignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHasSign, LinearLayout llLayout, LinearLayout llSign, TextView tvDay,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHasSign = imgHasSign;
    this.llLayout = llLayout;
    this.llSign = llSign;
    this.tvDay = tvDay;
    this.viewLine = viewLine;
  }

  public abstract void setItem(@Nullable SignListInfo item);

  @Nullable
  public SignListInfo getItem() {
    return mItem;
  }
}
