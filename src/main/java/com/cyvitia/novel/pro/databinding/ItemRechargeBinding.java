/*
 * Binding for the item_recharge layout: the row (layout), its price text and bottom tag area, and
 * the CommodityInfo item it shows.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.CommodityInfo;

public abstract class ItemRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout rlOffBg;

  @NonNull
  public final TextView tvPrice;

  /**
   * Set through setItem. A null item, or one whose googsInfo is null, leaves the title, price and
   * tag texts null.
   */
  @Bindable
  protected CommodityInfo mItem;

  /**
   * layout is the root row and tvPrice is also written by an expression in the subclass. rlOffBg
   * has only an id, so it is filled from the id map.
   */
  protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, RelativeLayout rlOffBg, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.rlOffBg = rlOffBg;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable CommodityInfo Item);

  @Nullable
  public CommodityInfo getItem() {
    return mItem;
  }
}
