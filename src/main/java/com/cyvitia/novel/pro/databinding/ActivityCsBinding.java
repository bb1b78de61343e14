/*
 * Gives typed access to the two buttons of the activity_cs layout and creates instances by
 * inflating or wrapping that layout. No data variable is declared, so callers work only with the
 * button fields. Each static factory goes through ViewDataBinding with R.layout.activity_cs, which
 * builds the concrete binding that fills adGoogle and adTtGlobal.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

public abstract class ActivityCsBinding extends ViewDataBinding {
  @NonNull
  public final Button adGoogle;

  @NonNull
  public final Button adTtGlobal;

  /**
   * Both buttons are set once here and stay fixed for the life of the binding.
   */
  protected ActivityCsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button adGoogle, Button adTtGlobal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adGoogle = adGoogle;
    this.adTtGlobal = adTtGlobal;
  }

  @NonNull
  public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component; the three-argument inflate forwards here with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCsBinding>inflateInternal(inflater, R.layout.activity_cs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCsBinding>inflateInternal(inflater, R.layout.activity_cs, null, false, component);
  }

  /**
   * Binds a view from activity_cs that already exists instead of inflating one; the cast holds
   * only for views of that layout.
   */
  public static ActivityCsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCsBinding)bind(component, view, R.layout.activity_cs);
  }
}
