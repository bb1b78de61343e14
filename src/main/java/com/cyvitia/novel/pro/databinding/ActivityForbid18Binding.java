/*
 * Views of the activity_forbid18 layout.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the single back-row view of the activity_forbid18 layout, passed in by a concrete
 * subclass.
 */
public abstract class ActivityForbid18Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  protected ActivityForbid18Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack) {
    // _localFieldCount goes straight to ViewDataBinding; the view is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
  }
}
