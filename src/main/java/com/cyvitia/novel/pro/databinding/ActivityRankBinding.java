/*
 * Holds typed references to the views of the activity_rank layout and offers static inflate and
 * bind entry points. It declares no data variables, so the binding only gives access to views. The
 * overloads without a component take DataBindingUtil's default component and delegate to the ones
 * that pass it on, together with the activity_rank layout id, to inflateInternal or bind. Every
 * view arrives through the constructor, so all fields are final and stay the same for the life of
 * the binding.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvitia.novel.pro.R;

public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBidu;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlHaoping;

  @NonNull
  public final RelativeLayout rlNewBook;

  @NonNull
  public final RelativeLayout rlRenqi;

  @NonNull
  public final TextView tvBidu;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFemal;

  @NonNull
  public final TextView tvHaoping;

  @NonNull
  public final TextView tvMal;

  @NonNull
  public final TextView tvNewBook;

  @NonNull
  public final TextView tvRenqi;

  @NonNull
  public final TextView tvZonhe;

  @NonNull
  public final View viewBidu;

  @NonNull
  public final View viewCollect;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewHaoping;

  @NonNull
  public final View viewNewBook;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewRenqi;

  /**
   * Many parameters share a type, seven RelativeLayouts, nine TextViews and six plain Views, so
   * the argument order alone decides which view lands in which field.
   */
  protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, RelativeLayout rlBidu, RelativeLayout rlCollect, RelativeLayout rlEnd,
      RelativeLayout rlHaoping, RelativeLayout rlNewBook, RelativeLayout rlRenqi, TextView tvBidu,
      TextView tvCollect, TextView tvEnd, TextView tvFemal, TextView tvHaoping, TextView tvMal,
      TextView tvNewBook, TextView tvRenqi, TextView tvZonhe, View viewBidu, View viewCollect,
      View viewEnd, View viewHaoping, View viewNewBook, ViewPager2 viewPager, View viewRenqi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.rlBidu = rlBidu;
    this.rlCollect = rlCollect;
    this.rlEnd = rlEnd;
    this.rlHaoping = rlHaoping;
    this.rlNewBook = rlNewBook;
    this.rlRenqi = rlRenqi;
    this.tvBidu = tvBidu;
    this.tvCollect = tvCollect;
    this.tvEnd = tvEnd;
    this.tvFemal = tvFemal;
    this.tvHaoping = tvHaoping;
    this.tvMal = tvMal;
    this.tvNewBook = tvNewBook;
    this.tvRenqi = tvRenqi;
    this.tvZonhe = tvZonhe;
    this.viewBidu = viewBidu;
    this.viewCollect = viewCollect;
    this.viewEnd = viewEnd;
    this.viewHaoping = viewHaoping;
    this.viewNewBook = viewNewBook;
    this.viewPager = viewPager;
    this.viewRenqi = viewRenqi;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installs one, and keeps the
    // caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because activity_rank is the layout this binding type is created for; with
    // attachToRoot true the inflated view becomes a child of root.
    return (ActivityRankBinding)inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return the tree detached.
    return (ActivityRankBinding)inflateInternal(inflater, R.layout.activity_rank, null, false, component);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_rank; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along selects this binding type for the view.
    return (ActivityRankBinding)bind(component, view, R.layout.activity_rank);
  }
}
