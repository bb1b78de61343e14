/*
 * Typed views of the fragment_detail_chapter layout: the header bar holding the back button and title.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDetailChapterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout top;

  protected FragmentDetailChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top = top;
  }
}
