/*
 * Binding for an item_home_rank_page row: rank badge and number views plus the book variable.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.NovelInfo;

/**
 * Exposes imgRankNo and tvPos, which the layout does not bind, so the caller fills them. The
 * book's cover, name and category are bound from mItem by the subclass.
 */
public abstract class ItemHomeRankPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRankNo;

  @NonNull
  public final TextView tvPos;

  @Bindable
  protected NovelInfo mItem;

  /**
   * imgRankNo and tvPos arrive from slots 4 and 5 of the mapped array.
   */
  protected ItemHomeRankPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRankNo, TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRankNo = imgRankNo;
    this.tvPos = tvPos;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable NovelInfo item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
