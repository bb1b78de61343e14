/*
 * Binds the download notification layout, a LinearLayout holding text views, an icon and two
 * nested LinearLayouts, to typed fields. inflate creates the tree and hands its root to bind,
 * which resolves nine child views by id before calling the private constructor, so a built
 * instance never holds a null field. The root view is exposed twice, through getRoot and through
 * the field root.
 */
package com.ad.pangle.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ad.pangle.global.R;

public final class DownloadNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final LinearLayout downloadSuccess;

  @NonNull
  public final TextView downloadSuccessSize;

  @NonNull
  public final TextView downloadSuccessStatus;

  @NonNull
  public final LinearLayout downloadText;

  @NonNull
  public final ImageView icon;

  /**
   * Same object that getRoot returns. bind takes it from its argument instead of searching the
   * children for it.
   */
  @NonNull
  public final LinearLayout root;

  private DownloadNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView action, @NonNull TextView desc, @NonNull TextView downloadSize,
      @NonNull TextView downloadStatus, @NonNull LinearLayout downloadSuccess,
      @NonNull TextView downloadSuccessSize, @NonNull TextView downloadSuccessStatus,
      @NonNull LinearLayout downloadText, @NonNull ImageView icon, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.action = action;
    this.desc = desc;
    this.downloadSize = downloadSize;
    this.downloadStatus = downloadStatus;
    this.downloadSuccess = downloadSuccess;
    this.downloadSuccessSize = downloadSuccessSize;
    this.downloadSuccessStatus = downloadSuccessStatus;
    this.downloadText = downloadText;
    this.icon = icon;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself, because attach true would make
    // the inflater return parent and bind would cast the wrong view. With attachToParent true, a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.download_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadNotificationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view that was absent.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Resource ids use underscores while fields use camelCase, for example R.id.download_size
      // fills downloadSize.
      id = R.id.download_size;
      TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.download_status;
      TextView downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree under rootView, so views nested inside these
      // LinearLayout groups are found from the root as well.
      id = R.id.download_success;
      LinearLayout downloadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (downloadSuccess == null) {
        break missingId;
      }

      id = R.id.download_success_size;
      TextView downloadSuccessSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSuccessSize == null) {
        break missingId;
      }

      id = R.id.download_success_status;
      TextView downloadSuccessStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadSuccessStatus == null) {
        break missingId;
      }

      id = R.id.download_text;
      LinearLayout downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // findChildViewById never returns rootView itself, so the field root comes from casting the
      // argument. It ends up as the same object as rootView.
      LinearLayout root = (LinearLayout) rootView;

      // Both casts assume the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DownloadNotificationLayoutBinding((LinearLayout) rootView, action, desc,
          downloadSize, downloadStatus, downloadSuccess, downloadSuccessSize, downloadSuccessStatus,
          downloadText, icon, root);
    }
    // Converts the stored numeric id into its resource name, for example one ending in
    // download_size, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
