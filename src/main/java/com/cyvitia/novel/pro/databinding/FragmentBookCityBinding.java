/*
 * Typed views of the fragment_book_city layout: channel tabs, pager, search, gift and floating
 * banner.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Exposes eight views of the book city screen that have ids, each as a final field set once by the
 * constructor. The Impl subclass finds them and supplies them in the parameter order below.
 */
public abstract class FragmentBookCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFloat;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as plain View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View redView;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RelativeLayout rlFloatClose;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The order is alphabetical by field name, and it must match the casts in the subclass's super
   * call one to one. Otherwise views land in the wrong fields or fail their casts.
   */
  protected FragmentBookCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFloat, ImageView imgGift, LinearLayout llSearch, View redView, RadioGroup rgTab,
      RelativeLayout rlFloatClose, RelativeLayout rlFloatView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFloat = imgFloat;
    this.imgGift = imgGift;
    this.llSearch = llSearch;
    this.redView = redView;
    this.rgTab = rgTab;
    this.rlFloatClose = rlFloatClose;
    this.rlFloatView = rlFloatView;
    this.viewPager = viewPager;
  }
}
