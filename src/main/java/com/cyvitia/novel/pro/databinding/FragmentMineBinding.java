/*
 * Holds typed, non-null references to the views of the fragment_mine layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_mine. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass collects the views and hands them
 * to the protected constructor, which stores each one in a final field, so the fields are set
 * exactly once and never change afterwards. No bindable variables are declared, so callers use the
 * fields only to reach views directly.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.TipView;
import com.cyvitia.novel.pro.R;

/**
 * Abstract: the factories return whatever concrete instance the data binding runtime builds for
 * fragment_mine, typed as this class.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView column;

  @NonNull
  public final TextView contributeNew;

  @NonNull
  public final LinearLayout customer;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final View downloadLayoutLine;

  /**
   * Typed as TipView from the base library rather than a platform widget, so the view in this
   * position of the layout must be that class or the cast in the subclass constructor fails at
   * runtime.
   */
  @NonNull
  public final TipView fmMsgDot;

  @NonNull
  public final FrameLayout fmMsgLayout;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAuthorBtn;

  @NonNull
  public final LinearLayout llAutoPay;

  @NonNull
  public final LinearLayout llHelpAndFeedback;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginText2;

  @NonNull
  public final TextView management;

  @NonNull
  public final View mineAccountBack;

  @NonNull
  public final ImageView mineAccountIcon;

  @NonNull
  public final TextView mineAccountText;

  @NonNull
  public final View mineAccountVip;

  @NonNull
  public final ImageView mineBanner;

  @NonNull
  public final LinearLayout mineBottomLayout;

  @NonNull
  public final View mineContributeBack;

  @NonNull
  public final TextView mineContributeTitle;

  @NonNull
  public final LinearLayout minePlayLayout;

  @NonNull
  public final LinearLayout mineSetting;

  @NonNull
  public final ImageView mineTopRightImage;

  @NonNull
  public final TextView mineTopRightText;

  @NonNull
  public final View mineUserEdit;

  @NonNull
  public final ImageView mineVipIcon;

  @NonNull
  public final TextView mineVipText;

  @NonNull
  public final LinearLayout myComment;

  @NonNull
  public final LinearLayout preference;

  @NonNull
  public final LinearLayout registerAuthor;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView update;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final View userLayout;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView vipTime;

  /**
   * The view parameters follow the fields in alphabetical order and each is stored unchanged. A
   * caller must pass them in exactly this order: many share a type, so a swapped pair would still
   * compile but put the wrong view in a field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView column, TextView contributeNew, LinearLayout customer,
      LinearLayout downloadLayout, View downloadLayoutLine, TipView fmMsgDot,
      FrameLayout fmMsgLayout, LinearLayout llAccount, LinearLayout llAuthorBtn,
      LinearLayout llAutoPay, LinearLayout llHelpAndFeedback, LinearLayout llWelfare,
      TextView loginText, TextView loginText2, TextView management, View mineAccountBack,
      ImageView mineAccountIcon, TextView mineAccountText, View mineAccountVip,
      ImageView mineBanner, LinearLayout mineBottomLayout, View mineContributeBack,
      TextView mineContributeTitle, LinearLayout minePlayLayout, LinearLayout mineSetting,
      ImageView mineTopRightImage, TextView mineTopRightText, View mineUserEdit,
      ImageView mineVipIcon, TextView mineVipText, LinearLayout myComment, LinearLayout preference,
      LinearLayout registerAuthor, TextView tvGoPay, TextView update, ImageView userImage,
      View userLayout, ImageView vipIcon, TextView vipTime) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.column = column;
    this.contributeNew = contributeNew;
    this.customer = customer;
    this.downloadLayout = downloadLayout;
    this.downloadLayoutLine = downloadLayoutLine;
    this.fmMsgDot = fmMsgDot;
    this.fmMsgLayout = fmMsgLayout;
    this.llAccount = llAccount;
    this.llAuthorBtn = llAuthorBtn;
    this.llAutoPay = llAutoPay;
    this.llHelpAndFeedback = llHelpAndFeedback;
    this.llWelfare = llWelfare;
    this.loginText = loginText;
    this.loginText2 = loginText2;
    this.management = management;
    this.mineAccountBack = mineAccountBack;
    this.mineAccountIcon = mineAccountIcon;
    this.mineAccountText = mineAccountText;
    this.mineAccountVip = mineAccountVip;
    this.mineBanner = mineBanner;
    this.mineBottomLayout = mineBottomLayout;
    this.mineContributeBack = mineContributeBack;
    this.mineContributeTitle = mineContributeTitle;
    this.minePlayLayout = minePlayLayout;
    this.mineSetting = mineSetting;
    this.mineTopRightImage = mineTopRightImage;
    this.mineTopRightText = mineTopRightText;
    this.mineUserEdit = mineUserEdit;
    this.mineVipIcon = mineVipIcon;
    this.mineVipText = mineVipText;
    this.myComment = myComment;
    this.preference = preference;
    this.registerAuthor = registerAuthor;
    this.tvGoPay = tvGoPay;
    this.update = update;
    this.userImage = userImage;
    this.userLayout = userLayout;
    this.vipIcon = vipIcon;
    this.vipTime = vipTime;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_mine with the default binding component. With attachToRoot false, root
    // supplies only layout parameters and the returned root view is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here; the component and the fixed layout id
    // are forwarded to inflateInternal.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is declared to return ViewDataBinding; a view from
    // another layout does not fit this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
