/*
 * Binding for the fragment_home_rank_list layout, whose root is the rank RecyclerView.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a layout whose root view is the list itself, exposed as rvHomeRank.
 */
public abstract class FragmentHomeRankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomeRank;

  /**
   * The subclass passes the root, cast to RecyclerView, as rvHomeRank.
   */
  protected FragmentHomeRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeRank = rvHomeRank;
  }
}
