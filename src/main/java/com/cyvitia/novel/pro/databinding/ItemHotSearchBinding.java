/*
 * Holds the views of the item_hot_search layout and the novel shown in the row.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.NovelInfo;

/**
 * tvHotNo is exposed for the caller to fill; only the name text is bound from mItem, by the
 * subclass.
 */
public abstract class ItemHotSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHotNo;

  @Bindable
  protected NovelInfo mItem;

  /**
   * tvHotNo comes from slot 2 of the mapped array.
   */
  protected ItemHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHotNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHotNo = tvHotNo;
  }

  public abstract void setItem(@Nullable NovelInfo Item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
