/*
 * Gives typed view access for the activity_read_end layout, plus one bindable variable, item. item
 * is a SimilarInfo that the subclass turns into text, an image and a visibility on the layout's
 * views. Callers inflate or bind, then call setItem; getItem returns whatever was last set, which
 * may be null.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.entity.SimilarInfo;

public abstract class ActivityReadEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBookshelf;

  @NonNull
  public final TextView addBookshelf1;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookType;

  @NonNull
  public final TextView bookType1;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView change1;

  @NonNull
  public final LinearLayout goBookLayout;

  @NonNull
  public final ImageView goTop;

  @NonNull
  public final TextView hurry;

  @NonNull
  public final LinearLayout llTougao;

  @NonNull
  public final TextView oar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvFinishNum;

  @Bindable
  protected SimilarInfo mItem;

  /**
   * Takes the views in alphabetical field order. The subclass must keep that order, since most
   * parameters are TextViews and a swap would still compile.
   */
  protected ActivityReadEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBookshelf, TextView addBookshelf1, TextView bookName, TextView bookType,
      TextView bookType1, TextView change, TextView change1, LinearLayout goBookLayout,
      ImageView goTop, TextView hurry, LinearLayout llTougao, TextView oar,
      NestedScrollView scrollView, LinearLayout topLayout, TextView tvFinishNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBookshelf = addBookshelf;
    this.addBookshelf1 = addBookshelf1;
    this.bookName = bookName;
    this.bookType = bookType;
    this.bookType1 = bookType1;
    this.change = change;
    this.change1 = change1;
    this.goBookLayout = goBookLayout;
    this.goTop = goTop;
    this.hurry = hurry;
    this.llTougao = llTougao;
    this.oar = oar;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
    this.tvFinishNum = tvFinishNum;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and schedule a rebind in one
   * place.
   */
  public abstract void setItem(@Nullable SimilarInfo item);

  @Nullable
  public SimilarInfo getItem() {
    return mItem;
  }

  /**
   * Inflates activity_read_end under root with the default component; attachToRoot has
   * LayoutInflater's meaning.
   */
  @NonNull
  public static ActivityReadEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadEndBinding>inflateInternal(inflater, R.layout.activity_read_end, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityReadEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReadEndBinding>inflateInternal(inflater, R.layout.activity_read_end, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_read_end hierarchy, since the lookup is
   * keyed by that layout id.
   */
  public static ActivityReadEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReadEndBinding)bind(component, view, R.layout.activity_read_end);
  }
}
