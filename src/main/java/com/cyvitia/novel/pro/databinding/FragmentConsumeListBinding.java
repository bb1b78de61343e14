/*
 * Binding for the fragment_consume_list layout; it exposes no views or variables.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentConsumeListBinding extends ViewDataBinding {
  protected FragmentConsumeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
