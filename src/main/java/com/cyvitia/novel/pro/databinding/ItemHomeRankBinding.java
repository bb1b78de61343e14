/*
 * Binding for the item_home_rank layout; it exposes no views.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeRankBinding extends ViewDataBinding {
  protected ItemHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
