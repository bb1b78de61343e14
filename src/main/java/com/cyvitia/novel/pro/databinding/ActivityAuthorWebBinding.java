/*
 * Typed views of the activity_author_web layout: back button, title, progress bar and web view.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The concrete subclass maps these fields from view slots 1 to 4.
 */
public abstract class ActivityAuthorWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final WebView wbView;

  /**
   * The parameter order differs from the slot order; the subclass passes slots 3, 1, 2 and 4.
   */
  protected ActivityAuthorWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbProgress, RelativeLayout rlBack, TextView tvWebTitle, WebView wbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.rlBack = rlBack;
    this.tvWebTitle = tvWebTitle;
    this.wbView = wbView;
  }
}
