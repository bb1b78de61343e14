/*
 * Typed views of the activity_user_info layout: avatar, name, id, and the VIP and coin rows.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The seven views are stored once by the subclass constructor. They are never replaced, and
 * callers use them directly as public fields.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlCoins;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Parameters follow the alphabetical order of the field names: ivAvatar, rlCoins, rlVip,
   * tvCoins, tvId, tvName, tvVipTime. Four of them are TextViews, so passing two of those in
   * swapped positions would compile and still show each value in the wrong view.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, RelativeLayout rlCoins, RelativeLayout rlVip, TextView tvCoins, TextView tvId, TextView tvName, TextView tvVipTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rlCoins = rlCoins;
    this.rlVip = rlVip;
    this.tvCoins = tvCoins;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvVipTime = tvVipTime;
  }
}
