/*
 * Typed views of the activity_help_and_feedback layout: type list, opinion and contact fields, image picker, service e-mail and submit button.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the seven id-bearing views of the help-and-feedback layout. A subclass
 * supplies each view once through the constructor, and the final fields never change after that.
 */
public abstract class ActivityHelpAndFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views arrive in field-name order, not in layout order, so a subclass must pass each one to its
   * matching parameter. The field count goes straight to ViewDataBinding.
   */
  protected ActivityHelpAndFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOpinion, EditText etPhone, RecyclerView rvType, TextView tvAddImage, TextView tvEmail, TextView tvImageNum, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOpinion = etOpinion;
    this.etPhone = etPhone;
    this.rvType = rvType;
    this.tvAddImage = tvAddImage;
    this.tvEmail = tvEmail;
    this.tvImageNum = tvImageNum;
    this.tvSubmit = tvSubmit;
  }
}
