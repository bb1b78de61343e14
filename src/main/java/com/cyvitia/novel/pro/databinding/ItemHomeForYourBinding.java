/*
 * Binding for the item_home_for_your header row; no code reads its views, so it only exposes the root.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeForYourBinding extends ViewDataBinding {
  protected ItemHomeForYourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
