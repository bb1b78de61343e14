/*
 * Holds the downloaded book shown in an item_download_book row.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.db.entity.Book;

public abstract class ItemDownloadBookBinding extends ViewDataBinding {
  /**
   * ItemDownloadBookBindingImpl reads only the name from this book and writes it into the row.
   */
  @Bindable
  protected Book mItem;

  protected ItemDownloadBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the item dirty and schedule a rebind, so getItem can return a book that
   * is not shown yet.
   */
  public abstract void setItem(@Nullable Book Item);

  @Nullable
  public Book getItem() {
    return mItem;
  }
}
