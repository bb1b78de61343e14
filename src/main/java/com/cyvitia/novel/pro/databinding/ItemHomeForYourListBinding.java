/*
 * Holds the row background of the item_home_for_your_list layout and the novel shown in it.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.NovelInfo;

/**
 * Base type for item_home_for_your_list rows: it exposes the row background and the novel whose
 * cover, name and description the subclass shows.
 */
public abstract class ItemHomeForYourListBinding extends ViewDataBinding {
  /**
   * This is the root of the row, slot 0 of the binding array, so callers can restyle the
   * background without a view lookup.
   */
  @NonNull
  public final RelativeLayout rlBg;

  /**
   * The novel last given to setItem, null before then; the subclass reads it when binding.
   */
  @Bindable
  protected NovelInfo mItem;

  protected ItemHomeForYourListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
  }

  /**
   * Implementations mark the item dirty and request a rebind; the views change on the next pass.
   */
  public abstract void setItem(@Nullable NovelInfo Item);

  @Nullable
  public NovelInfo getItem() {
    return mItem;
  }
}
