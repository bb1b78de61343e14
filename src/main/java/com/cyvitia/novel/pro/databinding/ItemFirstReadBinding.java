/*
 * Binding for the item_first_read layout; it exposes no views or variables.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFirstReadBinding extends ViewDataBinding {
  protected ItemFirstReadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
