/*
 * Typed views of the item_commodity layout; CommodityAdapter fills them itself.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Has no bindable variables, so the concrete binding's passes never write to these views.
 */
public abstract class ItemCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * A RelativeLayout child, not the root. The root is a FrameLayout that the concrete class holds
   * privately.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView top;

  /**
   * The concrete class passes each view already cast from its slot: image from 7, layout 1, text1
   * 5, text2 4, time 2, time1 3 and top 6.
   */
  protected ItemCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout layout, TextView text1, TextView text2, TextView time,
      TextView time1, TextView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.text1 = text1;
    this.text2 = text2;
    this.time = time;
    this.time1 = time1;
    this.top = top;
  }
}
