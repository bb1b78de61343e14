/*
 * Holds the views of the activity_my_comment layout.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract holder for the views of the comment-list screen: a refresh container, an empty-state
 * layout, a fragment host, a list and two text views. The subclass assigns them once and the
 * fields stay final.
 */
public abstract class ActivityMyCommentBinding extends ViewDataBinding {
  /**
   * The refresh container holds the comment list shown in rvComment.
   */
  @NonNull
  public final SmartRefreshLayout commentRefreshLayout;

  /**
   * Layout for the no-comments case; its visibility is not touched by this binding.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters run in field-name order, so commentRefreshLayout comes first even though it is the
   * third mapped view.
   */
  protected ActivityMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout commentRefreshLayout, LinearLayout emptyLayout, FrameLayout fragment,
      RecyclerView rvComment, TextView tvHot, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRefreshLayout = commentRefreshLayout;
    this.emptyLayout = emptyLayout;
    this.fragment = fragment;
    this.rvComment = rvComment;
    this.tvHot = tvHot;
    this.tvTime = tvTime;
  }
}
