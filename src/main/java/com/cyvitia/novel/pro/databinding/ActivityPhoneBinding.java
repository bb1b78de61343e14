/*
 * Binding for the activity_phone layout; it exposes no views and declares no variables.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhoneBinding extends ViewDataBinding {
  protected ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
