/*
 * Typed views of the activity_setting layout: agreement, privacy and update rows, version text and log-out button.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The five views are stored once by the subclass constructor. They stay fixed and are reached
 * directly as public fields.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the alphabetical order of the field names. rlCheckUpdate comes first even
   * though its id is mapped last among the three rows, so a subclass must reorder its slots to
   * match.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlCheckUpdate, RelativeLayout rlPrivacy, RelativeLayout rlUserAgreement, TextView tvLogout, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlPrivacy = rlPrivacy;
    this.rlUserAgreement = rlUserAgreement;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }
}
