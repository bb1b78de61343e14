/*
 * Gives typed access to the views of the activity_fab_ping_lun layout: an EditText, an ImageView,
 * a RatingBarCustom, a RelativeLayout and three TextViews. No data variable is declared, so
 * callers read and write these views directly. Every static factory ends in ViewDataBinding with
 * R.layout.activity_fab_ping_lun, which builds the concrete binding that fills the fields.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.ui.view.star.RatingBarCustom;

public abstract class ActivityFabPingLunBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPingfen;

  @NonNull
  public final ImageView imgPingFen;

  /**
   * RatingBarCustom is a project view class. This field's type must match the view declared in the
   * layout, or the cast in the implementation fails.
   */
  @NonNull
  public final RatingBarCustom rbRatingBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvFabu;

  @NonNull
  public final TextView tvStarContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored once, in the order given, and are never reassigned.
   */
  protected ActivityFabPingLunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPingfen, ImageView imgPingFen, RatingBarCustom rbRatingBar, RelativeLayout rlBack,
      TextView tvFabu, TextView tvStarContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPingfen = etPingfen;
    this.imgPingFen = imgPingFen;
    this.rbRatingBar = rbRatingBar;
    this.rlBack = rlBack;
    this.tvFabu = tvFabu;
    this.tvStarContent = tvStarContent;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters; the view is not added to it.
   */
  @NonNull
  public static ActivityFabPingLunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFabPingLunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFabPingLunBinding>inflateInternal(inflater, R.layout.activity_fab_ping_lun, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFabPingLunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFabPingLunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFabPingLunBinding>inflateInternal(inflater, R.layout.activity_fab_ping_lun, null, false, component);
  }

  public static ActivityFabPingLunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already exists; the cast holds only for views of activity_fab_ping_lun.
   */
  @Deprecated
  public static ActivityFabPingLunBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFabPingLunBinding)bind(component, view, R.layout.activity_fab_ping_lun);
  }
}
