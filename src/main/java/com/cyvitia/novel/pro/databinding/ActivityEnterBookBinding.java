/*
 * Gives typed access to the two lists and the skip text of the activity_enter_book layout, and
 * builds instances by inflating or wrapping that layout. No data variable is declared, so the
 * lists show only what the adapters set on rvMustRead and rvMustReadTwo display. All static
 * factories end in ViewDataBinding with R.layout.activity_enter_book, which creates the concrete
 * binding that fills the three fields.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.R;

public abstract class ActivityEnterBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMustRead;

  @NonNull
  public final RecyclerView rvMustReadTwo;

  @NonNull
  public final TextView tvSkip;

  /**
   * The views are stored once, in parameter order, and are never reassigned.
   */
  protected ActivityEnterBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMustRead, RecyclerView rvMustReadTwo, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMustRead = rvMustRead;
    this.rvMustReadTwo = rvMustReadTwo;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityEnterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterBookBinding>inflateInternal(inflater, R.layout.activity_enter_book, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityEnterBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterBookBinding>inflateInternal(inflater, R.layout.activity_enter_book, null, false, component);
  }

  public static ActivityEnterBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; the cast assumes it came from activity_enter_book.
   */
  @Deprecated
  public static ActivityEnterBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnterBookBinding)bind(component, view, R.layout.activity_enter_book);
  }
}
