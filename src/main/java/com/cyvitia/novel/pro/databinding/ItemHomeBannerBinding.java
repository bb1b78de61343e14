/*
 * Binding for the item_home_banner layout; it exposes no views.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
