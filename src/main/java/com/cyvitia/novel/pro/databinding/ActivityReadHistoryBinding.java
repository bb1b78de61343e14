/*
 * Holds the views of the activity_read_history layout.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract holder for the reading-history views: a back control, an edit toggle, a refreshable
 * list, an empty-state layout and an edit bar with select-all and delete controls. The subclass
 * assigns all ten once.
 */
public abstract class ActivityReadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgReadSel;

  /**
   * Layout for the case with no history entries; this binding does not toggle it.
   */
  @NonNull
  public final LinearLayout llNoContent;

  /**
   * The edit bar that holds the select-all row and the delete button.
   */
  @NonNull
  public final LinearLayout llReadEdit;

  /**
   * Row holding imgReadSel and tvReadSel.
   */
  @NonNull
  public final LinearLayout llSelAll;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvReadHistory;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReadEdit;

  @NonNull
  public final TextView tvReadSel;

  /**
   * Parameters follow field names alphabetically: imgReadSel first, tvReadSel last. A subclass
   * must match each view by name, not by its position in the layout.
   */
  protected ActivityReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgReadSel, LinearLayout llNoContent, LinearLayout llReadEdit,
      LinearLayout llSelAll, RelativeLayout rlBack, RecyclerView rvReadHistory,
      SmartRefreshLayout sRefreshLayout, TextView tvDelete, TextView tvReadEdit, TextView tvReadSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReadSel = imgReadSel;
    this.llNoContent = llNoContent;
    this.llReadEdit = llReadEdit;
    this.llSelAll = llSelAll;
    this.rlBack = rlBack;
    this.rvReadHistory = rvReadHistory;
    this.sRefreshLayout = sRefreshLayout;
    this.tvDelete = tvDelete;
    this.tvReadEdit = tvReadEdit;
    this.tvReadSel = tvReadSel;
  }
}
