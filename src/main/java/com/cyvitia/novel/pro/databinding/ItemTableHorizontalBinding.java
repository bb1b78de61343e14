/*
 * Binding for the item_table_horizontal layout; it exposes no views.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTableHorizontalBinding extends ViewDataBinding {
  protected ItemTableHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
