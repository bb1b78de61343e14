/*
 * Holds the row background of the item_reward layout and the reward option shown in it.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.RewardListInfo;

public abstract class ItemRewardBinding extends ViewDataBinding {
  /**
   * The concrete class passes slot 0 here, which is the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @Bindable
  protected RewardListInfo mItem;

  protected ItemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
  }

  /**
   * The concrete class stores the value in mItem and flags it so the next pass rewrites the row.
   */
  public abstract void setItem(@Nullable RewardListInfo Item);

  @Nullable
  public RewardListInfo getItem() {
    return mItem;
  }
}
