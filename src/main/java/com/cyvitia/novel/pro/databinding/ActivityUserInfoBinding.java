/*
 * Binding for the activity_user_info layout; it exposes no views or variables.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
