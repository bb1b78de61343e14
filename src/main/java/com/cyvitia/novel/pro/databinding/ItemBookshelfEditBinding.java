/*
 * Binding for the item_bookshelf_edit layout; it exposes no views or variables.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBookshelfEditBinding extends ViewDataBinding {
  protected ItemBookshelfEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
