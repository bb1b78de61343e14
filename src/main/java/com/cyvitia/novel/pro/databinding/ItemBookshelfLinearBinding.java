/*
 * Binding for the item_bookshelf_linear layout: the book row with its VIP badge and selection
 * mark, the find-more row, and the NovelInfo item whose cover and name the row shows.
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

public abstract class ItemBookshelfLinearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookshelfVip;

  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llFindMore;

  @Bindable
  protected NovelInfo mItem;

  protected ItemBookshelfLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookshelfVip, ImageView imgSel, LinearLayout llData, LinearLayout llFindMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookshelfVip = imgBookshelfVip;
    this.imgSel = imgSel;
    this.llData = llData;
    this.llFindMore = llFindMore;
  }

  public abstract void setItem(@Nullable NovelInfo Item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
