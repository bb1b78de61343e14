/*
 * Views of the activity_auto_pay_manager layout.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only the typed views are held here; there is no variable and no getter.
 */
public abstract class ActivityAutoPayManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoContent;

  @NonNull
  public final RecyclerView rvAutoPay;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final Switch swAllAutoPay;

  /**
   * The subclass passes the mapped views in this parameter order.
   */
  protected ActivityAutoPayManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoContent, RecyclerView rvAutoPay, SmartRefreshLayout sRefreshLayout,
      Switch swAllAutoPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoContent = llNoContent;
    this.rvAutoPay = rvAutoPay;
    this.sRefreshLayout = sRefreshLayout;
    this.swAllAutoPay = swAllAutoPay;
  }
}
