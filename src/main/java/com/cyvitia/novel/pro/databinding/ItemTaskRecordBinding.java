/*
 * Binding for the item_task_record layout; it holds the record shown in the row.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.TaskRecordInfo;

public abstract class ItemTaskRecordBinding extends ViewDataBinding {
  /**
   * Changed only through setItem, which the implementation overrides to flag the change and
   * schedule a rebind; getItem returns the last value set, which may be null.
   */
  @Bindable
  protected TaskRecordInfo mItem;

  protected ItemTaskRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TaskRecordInfo Item);

  @Nullable
  public TaskRecordInfo getItem() {
    return mItem;
  }
}
