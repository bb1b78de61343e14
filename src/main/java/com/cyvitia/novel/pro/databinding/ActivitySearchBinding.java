/*
 * Views of the activity_search layout.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes fifteen views. Each is assigned once in the constructor and read directly as a public
 * field.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * historyGroup and hotSearchGroup are Material ChipGroup containers. The three RecyclerView
   * fields, by contrast, show items only once an adapter is set on them.
   */
  @NonNull
  public final ChipGroup historyGroup;

  @NonNull
  public final ChipGroup hotSearchGroup;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearchDelete;

  @NonNull
  public final LinearLayout llHistorySearch;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHasContent;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvOtherSearch;

  @NonNull
  public final RecyclerView rvSearchContent;

  /**
   * A container from the SmartRefreshLayout library; this binding only holds it and attaches no
   * listener.
   */
  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow the alphabetical order of the field names, from etSearch to tvSearch. A
   * subclass must pass each view in exactly this position. Swapping two of the same type, such as
   * the three RecyclerViews, would still compile and would bind the wrong views.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ChipGroup historyGroup, ChipGroup hotSearchGroup, ImageView imgClear,
      ImageView imgSearchDelete, LinearLayout llHistorySearch, LinearLayout llHot,
      LinearLayout llOther, RelativeLayout rlBack, RelativeLayout rlHasContent,
      RecyclerView rvHotSearch, RecyclerView rvOtherSearch, RecyclerView rvSearchContent,
      SmartRefreshLayout sRefreshLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.historyGroup = historyGroup;
    this.hotSearchGroup = hotSearchGroup;
    this.imgClear = imgClear;
    this.imgSearchDelete = imgSearchDelete;
    this.llHistorySearch = llHistorySearch;
    this.llHot = llHot;
    this.llOther = llOther;
    this.rlBack = rlBack;
    this.rlHasContent = rlHasContent;
    this.rvHotSearch = rvHotSearch;
    this.rvOtherSearch = rvOtherSearch;
    this.rvSearchContent = rvSearchContent;
    this.sRefreshLayout = sRefreshLayout;
    this.tvSearch = tvSearch;
  }
}
