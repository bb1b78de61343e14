/*
 * Typed views of the activity_login layout: skip, Google sign-in button and the agreement and privacy links.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of the login layout's four text views. The subclass supplies them in the
 * constructor, and the final fields keep them for the binding's lifetime.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoogleLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Parameters follow field names alphabetically, so a subclass must not pass the views in layout
   * order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGoogleLogin, TextView tvPrivacy, TextView tvSkip, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvSkip = tvSkip;
    this.tvUserAgreement = tvUserAgreement;
  }
}
