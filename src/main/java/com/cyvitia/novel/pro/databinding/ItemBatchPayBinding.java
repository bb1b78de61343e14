/*
 * Views of the item_batch_pay row and the BuyPercent option shown in it.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.BuyPercent;

/**
 * Views of one batch-pay option: selection image, price area, chapter count and two coin texts,
 * with the BuyPercent that a subclass maps onto them.
 */
public abstract class ItemBatchPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvConis;

  @NonNull
  public final TextView tvSaleConis;

  /**
   * Should change only through setItem, so the subclass can mark the binding dirty and rebind.
   */
  @Bindable
  protected BuyPercent mItem;

  /**
   * Each field is final and is assigned once, from the views a subclass finds in the row.
   */
  protected ItemBatchPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSel, RelativeLayout rlPay, TextView tvChapterNum, TextView tvConis,
      TextView tvSaleConis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSel = imgSel;
    this.rlPay = rlPay;
    this.tvChapterNum = tvChapterNum;
    this.tvConis = tvConis;
    this.tvSaleConis = tvSaleConis;
  }

  /**
   * The implementation decides which of these views get values from the item.
   */
  public abstract void setItem(@Nullable BuyPercent Item);

  /**
   * Returns the last item passed to setItem, or null if none.
   */
  @Nullable
  public BuyPercent getItem() {
    return mItem;
  }
}
