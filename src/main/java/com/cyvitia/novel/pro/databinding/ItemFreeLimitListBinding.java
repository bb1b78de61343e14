/*
 * Binding for the item_free_limit_list layout. It exposes no views and declares no variables.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFreeLimitListBinding extends ViewDataBinding {
  protected ItemFreeLimitListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
