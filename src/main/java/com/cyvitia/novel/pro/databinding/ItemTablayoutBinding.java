/*
 * Binding for the item_tablayout layout: the tab icon and the TabInfo item whose title the tab
 * shows.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.TabInfo;

public abstract class ItemTablayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  @Bindable
  protected TabInfo mItem;

  protected ItemTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
  }

  public abstract void setItem(@Nullable TabInfo Item);

  @Nullable
  public TabInfo getItem() {
    return mItem;
  }
}
