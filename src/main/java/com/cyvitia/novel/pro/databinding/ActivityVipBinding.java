/*
 * Binding for the activity_vip layout; no code reads its views, so it only exposes the root.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipBinding extends ViewDataBinding {
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
