/*
 * Views of the activity_sel_frequency layout: the two preference images and the browse link.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The three views are set once by the subclass constructor in the alphabetical order of the field
 * names.
 */
public abstract class ActivitySelFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFemalNor;

  @NonNull
  public final ImageView imgMalNor;

  @NonNull
  public final TextView tvLook;

  /**
   * imgFemalNor comes first here, and img_femal_nor is also slot 1, so for this layout the
   * parameter order and slot order happen to agree.
   */
  protected ActivitySelFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFemalNor, ImageView imgMalNor, TextView tvLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFemalNor = imgFemalNor;
    this.imgMalNor = imgMalNor;
    this.tvLook = tvLook;
  }
}
