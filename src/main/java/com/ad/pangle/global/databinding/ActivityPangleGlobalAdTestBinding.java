/*
 * Binds the ad test screen's layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up one FrameLayout and ten buttons by id and passes them to the
 * private constructor. Every lookup must succeed before an instance exists, so any field read
 * later is non-null. The fields are set once at construction and all point into the same tree that
 * getRoot returns.
 */
package com.ad.pangle.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ad.pangle.global.R;

public final class ActivityPangleGlobalAdTestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnBanner;

  @NonNull
  public final Button btnBannerWaterfall;

  @NonNull
  public final Button btnInit;

  @NonNull
  public final Button btnInside;

  @NonNull
  public final Button btnInsideWaterfall;

  @NonNull
  public final Button btnNative;

  @NonNull
  public final Button btnNativeWaterfall;

  @NonNull
  public final Button btnReward;

  @NonNull
  public final Button btnRewardWaterfall;

  @NonNull
  public final Button btnSplash;

  private ActivityPangleGlobalAdTestBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull Button btnBanner, @NonNull Button btnBannerWaterfall,
      @NonNull Button btnInit, @NonNull Button btnInside, @NonNull Button btnInsideWaterfall,
      @NonNull Button btnNative, @NonNull Button btnNativeWaterfall, @NonNull Button btnReward,
      @NonNull Button btnRewardWaterfall, @NonNull Button btnSplash) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBanner = btnBanner;
    this.btnBannerWaterfall = btnBannerWaterfall;
    this.btnInit = btnInit;
    this.btnInside = btnInside;
    this.btnInsideWaterfall = btnInsideWaterfall;
    this.btnNative = btnNative;
    this.btnNativeWaterfall = btnNativeWaterfall;
    this.btnReward = btnReward;
    this.btnRewardWaterfall = btnRewardWaterfall;
    this.btnSplash = btnSplash;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact NestedScrollView that bind received, so this is the view to pass to
    // setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityPangleGlobalAdTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPangleGlobalAdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. With attach true the
    // inflater would return the parent instead of the layout root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_pangle_global_ad_test, parent, false);
    // Passing attachToParent true needs a non-null parent, because a null parent fails here in
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPangleGlobalAdTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Reaching the
    // return inside it means all eleven views were found.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both adContainer and btnSplash
      // are absent, the error names only adContainer.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnBanner;
      Button btnBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnBanner == null) {
        break missingId;
      }

      id = R.id.btnBannerWaterfall;
      Button btnBannerWaterfall = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerWaterfall == null) {
        break missingId;
      }

      id = R.id.btnInit;
      Button btnInit = ViewBindings.findChildViewById(rootView, id);
      if (btnInit == null) {
        break missingId;
      }

      id = R.id.btnInside;
      Button btnInside = ViewBindings.findChildViewById(rootView, id);
      if (btnInside == null) {
        break missingId;
      }

      id = R.id.btnInsideWaterfall;
      Button btnInsideWaterfall = ViewBindings.findChildViewById(rootView, id);
      if (btnInsideWaterfall == null) {
        break missingId;
      }

      id = R.id.btnNative;
      Button btnNative = ViewBindings.findChildViewById(rootView, id);
      if (btnNative == null) {
        break missingId;
      }

      id = R.id.btnNativeWaterfall;
      Button btnNativeWaterfall = ViewBindings.findChildViewById(rootView, id);
      if (btnNativeWaterfall == null) {
        break missingId;
      }

      id = R.id.btnReward;
      Button btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.btnRewardWaterfall;
      Button btnRewardWaterfall = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardWaterfall == null) {
        break missingId;
      }

      id = R.id.btnSplash;
      Button btnSplash = ViewBindings.findChildViewById(rootView, id);
      if (btnSplash == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; binding a view of any
      // other root type throws ClassCastException.
      return new ActivityPangleGlobalAdTestBinding((NestedScrollView) rootView, adContainer,
          btnBanner, btnBannerWaterfall, btnInit, btnInside, btnInsideWaterfall, btnNative,
          btnNativeWaterfall, btnReward, btnRewardWaterfall, btnSplash);
    }
    // getResourceName turns the numeric id kept by the failed lookup into its resource name, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
