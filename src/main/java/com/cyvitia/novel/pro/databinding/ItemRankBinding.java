/*
 * Holds the views of the item_rank layout and the novel shown in the row.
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

public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView ivRankType;

  @NonNull
  public final TextView tvBidu;

  @NonNull
  public final TextView tvRankNo;

  @NonNull
  public final TextView tvRankNum;

  /**
   * Written only through setItem, which raises the dirty flag; assigning this field directly does
   * not update the row.
   */
  @Bindable
  protected NovelInfo mItem;

  /**
   * The subclass passes these five views already cast, taken from the id-mapped slots of its
   * bindings array. They are public and no expression writes to them.
   */
  protected ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRank, ImageView ivRankType, TextView tvBidu, TextView tvRankNo,
      TextView tvRankNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRank = imgRank;
    this.ivRankType = ivRankType;
    this.tvBidu = tvBidu;
    this.tvRankNo = tvRankNo;
    this.tvRankNum = tvRankNum;
  }

  public abstract void setItem(@Nullable NovelInfo Item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
