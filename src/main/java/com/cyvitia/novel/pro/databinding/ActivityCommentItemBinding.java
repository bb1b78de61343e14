/*
 * Declares the typed view holder for the comment item layout. Public final fields give direct
 * access to each view, mData holds the bound CommentInfo, and static inflate and bind methods
 * create instances. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_comment_item, which produce the concrete implementation that fills the fields;
 * callers then supply data through setData.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.entity.CommentInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Subclasses supply setData and the rebind logic; this class only stores the views and the current
 * data.
 */
public abstract class ActivityCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentItem;

  @NonNull
  public final SmartRefreshLayout commentRefreshLayout;

  @NonNull
  public final TextView contxt;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView time;

  @NonNull
  public final View top;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final ImageView vipIcon;

  @Bindable
  protected CommentInfo mData;

  /**
   * The views arrive already located and cast, in parameter order, and are stored once; they never
   * change for the life of the binding.
   */
  protected ActivityCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentItem, SmartRefreshLayout commentRefreshLayout, TextView contxt,
      FrameLayout fragment, ImageView image, View line, ImageView more, RecyclerView rvComment,
      TextView time, View top, View topLayout, TextView tvSendComment, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentItem = commentItem;
    this.commentRefreshLayout = commentRefreshLayout;
    this.contxt = contxt;
    this.fragment = fragment;
    this.image = image;
    this.line = line;
    this.more = more;
    this.rvComment = rvComment;
    this.time = time;
    this.top = top;
    this.topLayout = topLayout;
    this.tvSendComment = tvSendComment;
    this.vipIcon = vipIcon;
  }

  public abstract void setData(@Nullable CommentInfo Data);

  @Nullable
  public CommentInfo getData() {
    return mData;
  }

  /**
   * Uses the default component. With attachToRoot false the parent only supplies layout
   * parameters, and the view is not added to it.
   */
  @NonNull
  public static ActivityCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentItemBinding>inflateInternal(inflater, R.layout.activity_comment_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentItemBinding>inflateInternal(inflater, R.layout.activity_comment_item, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one; the cast
   * assumes the view came from activity_comment_item.
   */
  public static ActivityCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentItemBinding)bind(component, view, R.layout.activity_comment_item);
  }
}
