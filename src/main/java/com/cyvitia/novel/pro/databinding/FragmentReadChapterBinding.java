/*
 * Exposes the views of the fragment_read_chapter layout and two bindable variables: a click
 * listener named back and a NovelDetailInfo item. The setters are abstract, so a concrete subclass
 * decides how each value is stored and when the views are refreshed; the getters here only read
 * the protected fields. The factories forward to inflateInternal or bind with
 * R.layout.fragment_read_chapter. DataBindingUtil.getDefaultComponent() is used where no component
 * is given.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.entity.NovelDetailInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentReadChapterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout llTougao;

  @NonNull
  public final TabLayout segTab;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final ViewPager2 vpView;

  @Bindable
  protected View.OnClickListener mBack;

  @Bindable
  protected NovelDetailInfo mItem;

  /**
   * Seven views are stored once in final fields; the two variables are not passed here and start
   * as null.
   */
  protected FragmentReadChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView image, ConstraintLayout layout, LinearLayout llTougao,
      TabLayout segTab, TextView tvFinishNum, ViewPager2 vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.image = image;
    this.layout = layout;
    this.llTougao = llTougao;
    this.segTab = segTab;
    this.tvFinishNum = tvFinishNum;
    this.vpView = vpView;
  }

  /**
   * Abstract with no default here, so the effect of setting the listener depends wholly on the
   * concrete subclass.
   */
  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    // Returns the field directly, so it reflects only what a setter implementation has written,
    // and is null before that.
    return mBack;
  }

  public abstract void setItem(@Nullable NovelDetailInfo item);

  @Nullable
  public NovelDetailInfo getItem() {
    // Like getBack: a plain read of mItem, null until it is set.
    return mItem;
  }

  @NonNull
  public static FragmentReadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadChapterBinding>inflateInternal(inflater, R.layout.fragment_read_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<FragmentReadChapterBinding>inflateInternal(inflater, R.layout.fragment_read_chapter, null, false, component);
  }

  public static FragmentReadChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (FragmentReadChapterBinding)bind(component, view, R.layout.fragment_read_chapter);
  }
}
