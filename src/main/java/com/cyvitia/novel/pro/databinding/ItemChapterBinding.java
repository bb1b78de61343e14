/*
 * Views of the item_chapter row and the chapter shown in it.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.db.entity.BookChapter;

/**
 * The row's icon, status and free-mark views are exposed for direct use, since only the title is
 * written from the item.
 */
public abstract class ItemChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChapter;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView tvChapterStatus;

  @NonNull
  public final TextView tvFree;

  @Bindable
  protected BookChapter mItem;

  /**
   * Views arrive already found from the subclass's bindings array, in this parameter order.
   */
  protected ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChapter, TextView leftText, TextView tvChapterStatus, TextView tvFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChapter = imgChapter;
    this.leftText = leftText;
    this.tvChapterStatus = tvChapterStatus;
    this.tvFree = tvFree;
  }

  /**
   * Implemented by the subclass, which stores the chapter and schedules a rebind.
   */
  public abstract void setItem(@Nullable BookChapter Item);

  @Nullable
  public BookChapter getItem() {
    // Returns the last chapter set, or null if none was.
    return mItem;
  }
}
