/*
 * Binding for the fragment_category layout: the refresh layout root and its RecyclerView.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes two final fields, the category RecyclerView and the refresh layout, for a subclass to
 * fill.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  /**
   * The list comes before the refresh layout, matching alphabetical field order. A subclass must
   * pass its casts in the same order.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategory,
      SmartRefreshLayout sRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
    this.sRefreshLayout = sRefreshLayout;
  }
}
