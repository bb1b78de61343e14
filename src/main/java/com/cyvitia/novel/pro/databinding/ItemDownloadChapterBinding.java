/*
 * Binding for an item_download_chapter row; the item variable is the cached chapter shown.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.db.entity.BookChapter;

/**
 * Base type for item_download_chapter rows; the subclass supplies setItem and does the view
 * updates.
 */
public abstract class ItemDownloadChapterBinding extends ViewDataBinding {
  /**
   * Holds the chapter last passed to setItem; it stays null until then, and getItem returns it as
   * stored.
   */
  @Bindable
  protected BookChapter mItem;

  protected ItemDownloadChapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the chapter, mark it dirty and schedule a rebind instead of writing the
   * view at once.
   */
  public abstract void setItem(@Nullable BookChapter item);

  @Nullable
  public BookChapter getItem() {
    return mItem;
  }
}
