/*
 * Views of the activity_comment layout and its data variable, the book whose comments are shown.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.entity.NovelDetailInfo;
import com.cyvitia.novel.pro.ui.view.star.RatingBarCustom;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds typed references to the comment screen's views and to the book shown on it, for code that
 * drives the list, refresh layout and rating bar directly. A concrete subclass finds the views,
 * passes them to the constructor in this parameter order and implements setData. The getter only
 * reads what that setter stored in mData.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final View bgMark;

  @NonNull
  public final SmartRefreshLayout commentRefreshLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final View ivBack;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBarCustom rbRatingBar;

  @NonNull
  public final TextView rlGoPingfen;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected NovelDetailInfo mData;

  /**
   * Each view argument is stored unchanged in the field of the same name; _localFieldCount is the
   * number of observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgMark, SmartRefreshLayout commentRefreshLayout, FrameLayout fragment,
      ImageView imBack, View ivBack, ConstraintLayout layout, View line, TextView name,
      RatingBarCustom rbRatingBar, TextView rlGoPingfen, RecyclerView rvComment,
      TextView tvComment, TextView tvHot, TextView tvSendComment, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMark = bgMark;
    this.commentRefreshLayout = commentRefreshLayout;
    this.fragment = fragment;
    this.imBack = imBack;
    this.ivBack = ivBack;
    this.layout = layout;
    this.line = line;
    this.name = name;
    this.rbRatingBar = rbRatingBar;
    this.rlGoPingfen = rlGoPingfen;
    this.rvComment = rvComment;
    this.tvComment = tvComment;
    this.tvHot = tvHot;
    this.tvSendComment = tvSendComment;
    this.tvTime = tvTime;
  }

  /**
   * Null is accepted, per the annotation; the subclass decides how the book reaches the views.
   */
  public abstract void setData(@Nullable NovelDetailInfo data);

  @Nullable
  public NovelDetailInfo getData() {
    return mData;
  }
}
