/*
 * Typed views of the item_bookshelf_grid layout and the NovelInfo item whose cover and name it
 * shows.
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

/**
 * The four views carry ids but no expressions, so they are exposed for direct use while the
 * subclass writes the cover and name.
 */
public abstract class ItemBookshelfGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookshelfVip;

  @NonNull
  public final ImageView imgFind;

  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final LinearLayout llData;

  @Bindable
  protected NovelInfo mItem;

  /**
   * The views come already found from the subclass's bindings array; the parameter order is not
   * their slot order.
   */
  protected ItemBookshelfGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookshelfVip, ImageView imgFind, ImageView imgSel, LinearLayout llData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookshelfVip = imgBookshelfVip;
    this.imgFind = imgFind;
    this.imgSel = imgSel;
    this.llData = llData;
  }

  public abstract void setItem(@Nullable NovelInfo item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
