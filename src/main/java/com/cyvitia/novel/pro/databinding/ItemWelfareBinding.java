/*
 * Typed views of one welfare task row plus the item variable, a WelfareInfo.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.WelfareInfo;

/**
 * tvGoTask is exposed to callers, while the title TextView stays inside the implementation, which
 * fills both from mItem.
 */
public abstract class ItemWelfareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoTask;

  @Bindable
  protected WelfareInfo mItem;

  protected ItemWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      tvGoTask) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the mapped bindings array; the implementation passes slot 2, which it
    // finds by the view's id.
    this.tvGoTask = tvGoTask;
  }

  public abstract void setItem(@Nullable WelfareInfo Item);

  @Nullable
  public WelfareInfo getItem() {
    return mItem;
  }
}
