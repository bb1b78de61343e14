/*
 * Views of the fragment_book_shelf layout.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.ui.view.MarqueeView;
import com.cyvitia.novel.pro.util.bannerViewpage.BannerViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes twenty views of the bookshelf screen that have ids, including two plain Views' worth of
 * layout space, a refresh layout, a RecyclerView and two custom widgets from the app's own
 * packages. Each field is assigned once by the constructor and never changes.
 */
public abstract class FragmentBookShelfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bookshelfLayout;

  /**
   * A MarqueeView from the app's ui.view package, so its API is whatever that class defines rather
   * than a platform widget's.
   */
  @NonNull
  public final MarqueeView fbsMarqueeView;

  @NonNull
  public final LinearLayout fbsNoticeLayout;

  @NonNull
  public final ImageView imgAllSel;

  @NonNull
  public final LinearLayout llAllSel;

  @NonNull
  public final LinearLayout llBookshelfEdit;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSel;

  /**
   * The bookshelf list itself; it sits inside the refresh layout slot order but is held as its own
   * field.
   */
  @NonNull
  public final RecyclerView rvBookShelf;

  /**
   * A SmartRefreshLayout from the scwang refresh library, the same type used on the records and
   * category screens.
   */
  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView tvAllSel;

  @NonNull
  public final TextView tvBookshelfCancel;

  @NonNull
  public final TextView tvBookshelfRemove;

  @NonNull
  public final TextView tvComplets;

  /**
   * Declared as plain View, so using anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewLayout;

  /**
   * A BannerViewPager from the app's util.bannerViewpage package, not the AndroidX pager.
   */
  @NonNull
  public final BannerViewPager vpBookshelf;

  /**
   * Twenty parameters in alphabetical field order, each paired with one cast in the subclass's
   * super call. Adding, removing or renaming a view means keeping both lists aligned, or the views
   * shift onto the wrong fields.
   */
  protected FragmentBookShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bookshelfLayout, MarqueeView fbsMarqueeView, LinearLayout fbsNoticeLayout,
      ImageView imgAllSel, LinearLayout llAllSel, LinearLayout llBookshelfEdit, LinearLayout llEdit,
      LinearLayout llTitle, RelativeLayout rlHistory, RelativeLayout rlMore,
      RelativeLayout rlSearch, RelativeLayout rlSel, RecyclerView rvBookShelf,
      SmartRefreshLayout sRefreshLayout, TextView tvAllSel, TextView tvBookshelfCancel,
      TextView tvBookshelfRemove, TextView tvComplets, View viewLayout,
      BannerViewPager vpBookshelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookshelfLayout = bookshelfLayout;
    this.fbsMarqueeView = fbsMarqueeView;
    this.fbsNoticeLayout = fbsNoticeLayout;
    this.imgAllSel = imgAllSel;
    this.llAllSel = llAllSel;
    this.llBookshelfEdit = llBookshelfEdit;
    this.llEdit = llEdit;
    this.llTitle = llTitle;
    this.rlHistory = rlHistory;
    this.rlMore = rlMore;
    this.rlSearch = rlSearch;
    this.rlSel = rlSel;
    this.rvBookShelf = rvBookShelf;
    this.sRefreshLayout = sRefreshLayout;
    this.tvAllSel = tvAllSel;
    this.tvBookshelfCancel = tvBookshelfCancel;
    this.tvBookshelfRemove = tvBookshelfRemove;
    this.tvComplets = tvComplets;
    this.viewLayout = viewLayout;
    this.vpBookshelf = vpBookshelf;
  }
}
