/*
 * Wraps the fragment_powerful_series layout, whose only exposed member is llInclude, the child
 * binding of type IncludePowerBinding for an included layout. Callers reach the included views
 * through that child binding's own fields. The short factory forms fill in
 * DataBindingUtil.getDefaultComponent() and forward. The long forms pass
 * R.layout.fragment_powerful_series to inflateInternal or bind.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

public abstract class FragmentPowerfulSeriesBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; FragmentPowerfulSeriesBindingImpl registers it as contained and
   * forwards invalidation and rebinding to it.
   */
  @NonNull
  public final IncludePowerBinding llInclude;

  protected FragmentPowerfulSeriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludePowerBinding llInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInclude = llInclude;
  }

  @NonNull
  public static FragmentPowerfulSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerfulSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerfulSeriesBinding>inflateInternal(inflater, R.layout.fragment_powerful_series, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerfulSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerfulSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is created detached.
    return ViewDataBinding.<FragmentPowerfulSeriesBinding>inflateInternal(inflater, R.layout.fragment_powerful_series, null, false, component);
  }

  public static FragmentPowerfulSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPowerfulSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (FragmentPowerfulSeriesBinding)bind(component, view, R.layout.fragment_powerful_series);
  }
}
