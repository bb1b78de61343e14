/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_powerful_list layout as final
 * fields and provides factories that inflate that layout or bind an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Every path passes
 * R.layout.fragment_powerful_list to the data binding runtime, which builds the concrete instance
 * and supplies both views to the constructor.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPowerfulListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPowerful;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  /**
   * Both views are stored once and never replaced; they must be passed in this order, list first
   * and refresh layout second.
   */
  protected FragmentPowerfulListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPowerful, SmartRefreshLayout sRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPowerful = rvPowerful;
    this.sRefreshLayout = sRefreshLayout;
  }

  @NonNull
  public static FragmentPowerfulListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters, and the view is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerfulListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerfulListBinding>inflateInternal(inflater, R.layout.fragment_powerful_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerfulListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerfulListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view is returned detached.
    return ViewDataBinding.<FragmentPowerfulListBinding>inflateInternal(inflater, R.layout.fragment_powerful_list, null, false, component);
  }

  public static FragmentPowerfulListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPowerfulListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view must have been inflated from fragment_powerful_list.
    return (FragmentPowerfulListBinding)bind(component, view, R.layout.fragment_powerful_list);
  }
}
