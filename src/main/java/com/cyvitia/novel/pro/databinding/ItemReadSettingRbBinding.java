/*
 * Typed views of the item_read_setting_rb layout and the PageModeInfo item whose name the radio
 * button shows.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.entity.PageModeInfo;

public abstract class ItemReadSettingRbBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radiobutton;

  /**
   * Changed only through setItem, which flags the binding dirty; the radio button's text follows
   * this item's name.
   */
  @Bindable
  protected PageModeInfo mItem;

  /**
   * radiobutton arrives as slot 1 of the subclass's bindings array. It is public, and no
   * expression sets its checked state.
   */
  protected ItemReadSettingRbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radiobutton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radiobutton = radiobutton;
  }

  public abstract void setItem(@Nullable PageModeInfo item);

  @Nullable
  public PageModeInfo getItem() {
    return mItem;
  }
}
