/*
 * Binding for the item_read_history layout: the row container, the VIP badge and the selection
 * mark used in edit mode, plus the bound NovelInfo item.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.NovelInfo;

public abstract class ItemReadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookshelfVip;

  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final LinearLayout llData;

  @Bindable
  protected NovelInfo mItem;

  protected ItemReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookshelfVip, ImageView imgSel, LinearLayout llData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookshelfVip = imgBookshelfVip;
    this.imgSel = imgSel;
    this.llData = llData;
  }

  public abstract void setItem(@Nullable NovelInfo Item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
