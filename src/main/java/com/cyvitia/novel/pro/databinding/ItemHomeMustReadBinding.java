/*
 * Typed references to the views of the item_home_must_read layout that callers use.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for the item_home_must_read binding. It holds ten view references that the subclass
 * constructor fills once and never reassigns, so callers can keep them for the binding's lifetime
 * and attach adapters or text themselves.
 */
public abstract class ItemHomeMustReadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMust;

  @NonNull
  public final LinearLayout llMustRead;

  @NonNull
  public final RecyclerView rvMustRead;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMustDes;

  @NonNull
  public final TextView tvMustName;

  @NonNull
  public final TextView tvMustNum;

  @NonNull
  public final TextView tvMustScore;

  @NonNull
  public final TextView tvMustType;

  /**
   * viewLayout is typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLayout;

  /**
   * The subclass passes each view already cast from the mapped array. Parameter order, not id,
   * decides which field gets which view, so a reordering here must be matched in
   * ItemHomeMustReadBindingImpl.
   */
  protected ItemHomeMustReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMust, LinearLayout llMustRead, RecyclerView rvMustRead, TextView tvCategory,
      TextView tvMustDes, TextView tvMustName, TextView tvMustNum, TextView tvMustScore,
      TextView tvMustType, View viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMust = imgMust;
    this.llMustRead = llMustRead;
    this.rvMustRead = rvMustRead;
    this.tvCategory = tvCategory;
    this.tvMustDes = tvMustDes;
    this.tvMustName = tvMustName;
    this.tvMustNum = tvMustNum;
    this.tvMustScore = tvMustScore;
    this.tvMustType = tvMustType;
    this.viewLayout = viewLayout;
  }
}
