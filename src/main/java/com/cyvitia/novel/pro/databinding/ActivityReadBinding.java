/*
 * Gives typed access to the views of the activity_read layout. The static inflate and bind methods
 * build a binding for that layout through ViewDataBinding. The concrete subclass hands the views
 * it found to the protected constructor, which stores each one in a final public field. Callers
 * first inflate, or bind an existing root view, and then read fields such as readPvPage, seekBar
 * or the buy and ad-unlock views directly. No data variables are declared, so the view fields are
 * the binding's whole surface.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.ui.view.read.PageView;

/**
 * Abstract so that ViewDataBinding's inflate and bind paths can return the concrete subclass,
 * while callers depend only on this type and its fields.
 */
public abstract class ActivityReadBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding always refers to
   * the views of the one layout instance it was built from; inflating again gives a new binding
   * with a new set of views.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView adTip;

  @NonNull
  public final FrameLayout adTopBannerContainer;

  @NonNull
  public final TextView addBookshelf;

  @NonNull
  public final LinearLayout autoPagerMenu;

  @NonNull
  public final TextView bookmark;

  @NonNull
  public final LinearLayout btnUnlockByAd;

  @NonNull
  public final LinearLayout btnUnlockByAd1;

  @NonNull
  public final TextView btnUnlockByAdStepTv;

  @NonNull
  public final TextView btnUnlockByAdStepTv1;

  @NonNull
  public final CheckBox cbAutoPay;

  @NonNull
  public final LinearLayout chapterEndLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final FrameLayout fragmeLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llNoMoney;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView outAutoPager;

  @NonNull
  public final LinearLayout readAblTopMenu;

  @NonNull
  public final TextView readBookMenuVip;

  @NonNull
  public final LinearLayout readFirstLayout;

  @NonNull
  public final LinearLayout readLlBottomMenu;

  /**
   * readPvPage is the only field typed with a project view class, PageView. The subclass casts its
   * slot to that type, so a different view class under that id would make the cast fail.
   */
  @NonNull
  public final PageView readPvPage;

  @NonNull
  public final TextView readTvCategory;

  @NonNull
  public final TextView readTvNextChapter;

  @NonNull
  public final TextView readTvNightMode;

  @NonNull
  public final TextView readTvPreChapter;

  @NonNull
  public final TextView readTvSetting;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView slowDown;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speedDefault;

  @NonNull
  public final TextView speedUp;

  @NonNull
  public final TextView tvAddBookshelf;

  @NonNull
  public final TextView tvCanBuy;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDaShang;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvNoBuy;

  @NonNull
  public final TextView tvReadBatchBuy;

  @NonNull
  public final TextView tvReadSureBuy;

  /**
   * Takes the views in the same alphabetical order as the fields. The subclass must pass them in
   * exactly this order, because many neighbouring parameters are TextViews or LinearLayouts and a
   * swap would still compile. _localFieldCount tells ViewDataBinding how many observable fields it
   * has to track.
   */
  protected ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout adLayout, TextView adTip,
      FrameLayout adTopBannerContainer, TextView addBookshelf, LinearLayout autoPagerMenu,
      TextView bookmark, LinearLayout btnUnlockByAd, LinearLayout btnUnlockByAd1,
      TextView btnUnlockByAdStepTv, TextView btnUnlockByAdStepTv1, CheckBox cbAutoPay,
      LinearLayout chapterEndLayout, TextView comment, FrameLayout fragmeLayout, ImageView ivBack,
      RelativeLayout layout, LinearLayout llBuy, LinearLayout llNoMoney, TextView more,
      TextView outAutoPager, LinearLayout readAblTopMenu, TextView readBookMenuVip,
      LinearLayout readFirstLayout, LinearLayout readLlBottomMenu, PageView readPvPage,
      TextView readTvCategory, TextView readTvNextChapter, TextView readTvNightMode,
      TextView readTvPreChapter, TextView readTvSetting, SeekBar seekBar, TextView slowDown,
      TextView speed, TextView speedDefault, TextView speedUp, TextView tvAddBookshelf,
      TextView tvCanBuy, TextView tvComment, TextView tvDaShang, TextView tvGoPay, TextView tvNoBuy,
      TextView tvReadBatchBuy, TextView tvReadSureBuy) {
    // super records the root view and binding component that later rebind requests work from.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adLayout = adLayout;
    this.adTip = adTip;
    this.adTopBannerContainer = adTopBannerContainer;
    this.addBookshelf = addBookshelf;
    this.autoPagerMenu = autoPagerMenu;
    this.bookmark = bookmark;
    this.btnUnlockByAd = btnUnlockByAd;
    this.btnUnlockByAd1 = btnUnlockByAd1;
    this.btnUnlockByAdStepTv = btnUnlockByAdStepTv;
    this.btnUnlockByAdStepTv1 = btnUnlockByAdStepTv1;
    this.cbAutoPay = cbAutoPay;
    this.chapterEndLayout = chapterEndLayout;
    this.comment = comment;
    this.fragmeLayout = fragmeLayout;
    this.ivBack = ivBack;
    this.layout = layout;
    this.llBuy = llBuy;
    this.llNoMoney = llNoMoney;
    this.more = more;
    this.outAutoPager = outAutoPager;
    this.readAblTopMenu = readAblTopMenu;
    this.readBookMenuVip = readBookMenuVip;
    this.readFirstLayout = readFirstLayout;
    this.readLlBottomMenu = readLlBottomMenu;
    this.readPvPage = readPvPage;
    this.readTvCategory = readTvCategory;
    this.readTvNextChapter = readTvNextChapter;
    this.readTvNightMode = readTvNightMode;
    this.readTvPreChapter = readTvPreChapter;
    this.readTvSetting = readTvSetting;
    this.seekBar = seekBar;
    this.slowDown = slowDown;
    this.speed = speed;
    this.speedDefault = speedDefault;
    this.speedUp = speedUp;
    this.tvAddBookshelf = tvAddBookshelf;
    this.tvCanBuy = tvCanBuy;
    this.tvComment = tvComment;
    this.tvDaShang = tvDaShang;
    this.tvGoPay = tvGoPay;
    this.tvNoBuy = tvNoBuy;
    this.tvReadBatchBuy = tvReadBatchBuy;
    this.tvReadSureBuy = tvReadSureBuy;
  }

  /**
   * Inflates activity_read under root with the default binding component. attachToRoot has
   * LayoutInflater's meaning, so with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and builds its binding, returning the concrete
    // subclass typed as this class.
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(inflater, R.layout.activity_read, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(inflater, R.layout.activity_read, null, false, component);
  }

  /**
   * Wraps a view that already holds an inflated activity_read hierarchy, using the default
   * component. The view has to be that layout's root, since the lookup is keyed by
   * R.layout.activity_read.
   */
  public static ActivityReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for R.layout.activity_read is an instance of this
    // class's subclass.
    return (ActivityReadBinding)bind(component, view, R.layout.activity_read);
  }
}
