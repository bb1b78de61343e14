/*
 * Holds typed references to the views of the activity_novel_detail layout plus the bindable
 * NovelDetailInfo item, and gives the static entry points that create or attach the binding. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * overloads that take one. Those call inflateInternal or bind with the activity_novel_detail
 * layout id, so the layout id is what ties a view tree to this binding type. Every view arrives
 * through the constructor, so the public fields are final and fixed for the life of the binding. A
 * concrete class must implement setItem to store the item and schedule a rebind.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.entity.NovelDetailInfo;
import com.cyvitia.novel.pro.ui.view.star.RatingBarCustom;
import com.cyvitia.novel.pro.util.view.flowlayout.TagFlowLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so that setItem can come from a concrete class that pushes item values into the views;
 * callers normally get instances from inflate or bind rather than the protected constructor.
 */
public abstract class ActivityNovelDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout chapterLayout;

  @NonNull
  public final LinearLayout commentListLayout;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final LinearLayout commentsNull;

  @NonNull
  public final FrameLayout fragmeLayout;

  @NonNull
  public final ImageView imgAddBookshelf;

  @NonNull
  public final ImageView imgDetailBg;

  @NonNull
  public final ImageView imgDetailVip;

  @NonNull
  public final ImageView imgDetailXl;

  @NonNull
  public final ImageView imgJubao;

  @NonNull
  public final LinearLayout llDetailBg;

  @NonNull
  public final LinearLayout llDetailDownload;

  @NonNull
  public final LinearLayout llJoinBookshelf;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final LinearLayout llTougao;

  @NonNull
  public final TagFlowLayout payTypeLayout;

  @NonNull
  public final RatingBarCustom rbRatingBar;

  @NonNull
  public final TextView readComment;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDes;

  @NonNull
  public final RelativeLayout rlTopBack;

  @NonNull
  public final RecyclerView rvDetailLike;

  @NonNull
  public final TextView sendComment;

  @NonNull
  public final TextView tvAddBookshelf;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvDetailDes;

  @NonNull
  public final TextView tvDetailFavor;

  @NonNull
  public final TextView tvDetailRead;

  @NonNull
  public final TextView tvDetailScore;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvStartRead;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final Toolbar viewTop;

  @NonNull
  public final TextView writeComment;

  @Bindable
  protected NovelDetailInfo mItem;

  /**
   * Takes the base-class arguments first, then every view in a fixed order; many parameters share
   * a type, such as the eleven LinearLayouts and the fourteen TextViews, so argument order alone
   * decides which view lands in which field.
   */
  protected ActivityNovelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, AppBarLayout appBarLayout, LinearLayout chapterLayout,
      LinearLayout commentListLayout, RecyclerView commentRv, LinearLayout commentsLayout,
      LinearLayout commentsNull, FrameLayout fragmeLayout, ImageView imgAddBookshelf,
      ImageView imgDetailBg, ImageView imgDetailVip, ImageView imgDetailXl, ImageView imgJubao,
      LinearLayout llDetailBg, LinearLayout llDetailDownload, LinearLayout llJoinBookshelf,
      LinearLayout llScore, LinearLayout llTopTitle, LinearLayout llTougao,
      TagFlowLayout payTypeLayout, RatingBarCustom rbRatingBar, TextView readComment,
      RelativeLayout rlBack, RelativeLayout rlDes, RelativeLayout rlTopBack,
      RecyclerView rvDetailLike, TextView sendComment, TextView tvAddBookshelf,
      TextView tvAuthorName, TextView tvDetailDes, TextView tvDetailFavor, TextView tvDetailRead,
      TextView tvDetailScore, TextView tvFinishNum, TextView tvStartRead, TextView tvUpdate,
      Toolbar viewTop, TextView writeComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.appBarLayout = appBarLayout;
    this.chapterLayout = chapterLayout;
    this.commentListLayout = commentListLayout;
    this.commentRv = commentRv;
    this.commentsLayout = commentsLayout;
    this.commentsNull = commentsNull;
    this.fragmeLayout = fragmeLayout;
    this.imgAddBookshelf = imgAddBookshelf;
    this.imgDetailBg = imgDetailBg;
    this.imgDetailVip = imgDetailVip;
    this.imgDetailXl = imgDetailXl;
    this.imgJubao = imgJubao;
    this.llDetailBg = llDetailBg;
    this.llDetailDownload = llDetailDownload;
    this.llJoinBookshelf = llJoinBookshelf;
    this.llScore = llScore;
    this.llTopTitle = llTopTitle;
    this.llTougao = llTougao;
    this.payTypeLayout = payTypeLayout;
    this.rbRatingBar = rbRatingBar;
    this.readComment = readComment;
    this.rlBack = rlBack;
    this.rlDes = rlDes;
    this.rlTopBack = rlTopBack;
    this.rvDetailLike = rvDetailLike;
    this.sendComment = sendComment;
    this.tvAddBookshelf = tvAddBookshelf;
    this.tvAuthorName = tvAuthorName;
    this.tvDetailDes = tvDetailDes;
    this.tvDetailFavor = tvDetailFavor;
    this.tvDetailRead = tvDetailRead;
    this.tvDetailScore = tvDetailScore;
    this.tvFinishNum = tvFinishNum;
    this.tvStartRead = tvStartRead;
    this.tvUpdate = tvUpdate;
    this.viewTop = viewTop;
    this.writeComment = writeComment;
  }

  /**
   * Null is allowed; the concrete binding is expected to record the value in mItem and schedule
   * the views to refresh.
   */
  public abstract void setItem(@Nullable NovelDetailInfo Item);

  @Nullable
  public NovelDetailInfo getItem() {
    // Returns whatever setItem last stored, without triggering any binding work.
    return mItem;
  }

  @NonNull
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app installs one; it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_novel_detail through the base class, with root supplying layout params
    // and, when attachToRoot is true, becoming the parent; the cast holds because that layout id
    // belongs to this binding type.
    return (ActivityNovelDetailBinding)inflateInternal(inflater, R.layout.activity_novel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form but with no parent, so the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the inflated tree is returned detached.
    return (ActivityNovelDetailBinding)inflateInternal(inflater, R.layout.activity_novel_detail, null, false, component);
  }

  @NonNull
  public static ActivityNovelDetailBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_novel_detail; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along is what selects this binding type for the view.
    return (ActivityNovelDetailBinding)bind(component, view, R.layout.activity_novel_detail);
  }
}
