/*
 * Typed references to the views of the include_power layout that callers use.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the tab RadioGroup and the ViewPager2 of the include_power layout; the layout declares no
 * variables, so the binding only carries views.
 */
public abstract class IncludePowerBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final ViewPager2 vpView;

  /**
   * The subclass supplies rgTab from slot 1 and vpView from slot 2 of its bindings array.
   */
  protected IncludePowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgTab, ViewPager2 vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgTab = rgTab;
    this.vpView = vpView;
  }
}
