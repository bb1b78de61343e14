/*
 * Typed views of one batch-download option row plus the item variable, a BuyPercent.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.BuyPercent;

/**
 * Views of one batch-download option and the BuyPercent behind it; of these seven views, the
 * subclass writes only tvConis and tvSaleConis from mItem.
 */
public abstract class ItemBatchDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView tvChapterNum;

  /**
   * Gets the full price, chapter count times unit price, from the subclass.
   */
  @NonNull
  public final TextView tvConis;

  @NonNull
  public final TextView tvFree;

  /**
   * Gets the discounted price, the full price scaled by the item's percent.
   */
  @NonNull
  public final TextView tvSaleConis;

  /**
   * Set through setItem so that the two price texts are recomputed.
   */
  @Bindable
  protected BuyPercent mItem;

  /**
   * The subclass passes views from slots 7, 5, 4, 3, 2, 6 and 1, in that order.
   */
  protected ItemBatchDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSel, LinearLayout llPay, RelativeLayout rlPay, TextView tvChapterNum, TextView
      tvConis, TextView tvFree, TextView tvSaleConis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSel = imgSel;
    this.llPay = llPay;
    this.rlPay = rlPay;
    this.tvChapterNum = tvChapterNum;
    this.tvConis = tvConis;
    this.tvFree = tvFree;
    this.tvSaleConis = tvSaleConis;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a pass that refreshes both prices.
   */
  public abstract void setItem(@Nullable BuyPercent Item);

  /**
   * Null until setItem is called.
   */
  @Nullable
  public BuyPercent getItem() {
    return mItem;
  }
}
