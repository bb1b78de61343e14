/*
 * Binds the native video ad layout to typed fields: inflate creates a LinearLayout tree and hands
 * it to bind, which resolves text, image and frame children by id and then builds the binding
 * through the private constructor. All seven lookups must succeed, so a returned binding holds no
 * null field. Every field points into the tree returned by getRoot.
 */
package com.ad.pangle.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ad.pangle.global.R;

public final class LayoutTtNativeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adLogo;

  @NonNull
  public final TextView adName;

  @NonNull
  public final FrameLayout adVideo;

  /**
   * Found as a child, so it is a separate LinearLayout inside the root and never the root itself,
   * because findChildViewById does not return rootView.
   */
  @NonNull
  public final LinearLayout nativeAdContainer;

  private LayoutTtNativeVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView adDesc,
      @NonNull ImageView adIcon, @NonNull ImageView adImage, @NonNull ImageView adLogo,
      @NonNull TextView adName, @NonNull FrameLayout adVideo,
      @NonNull LinearLayout nativeAdContainer) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adLogo = adLogo;
    this.adName = adName;
    this.adVideo = adVideo;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTtNativeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTtNativeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps the layout root as bind's argument; attach true would make the
    // inflater return parent instead. With attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_tt_native_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTtNativeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Each lookup records its id before searching, and the first null jumps out with that id. For
    // example, a layout lacking both adLogo and adName reports adLogo.
    missingId: {
      id = R.id.adDesc;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.adIcon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adLogo;
      ImageView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.adName;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.adVideo;
      FrameLayout adVideo = ViewBindings.findChildViewById(rootView, id);
      if (adVideo == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new LayoutTtNativeVideoBinding((LinearLayout) rootView, adDesc, adIcon, adImage,
          adLogo, adName, adVideo, nativeAdContainer);
    }
    // Throwing with the resource name, instead of returning null, keeps bind's @NonNull return
    // contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
