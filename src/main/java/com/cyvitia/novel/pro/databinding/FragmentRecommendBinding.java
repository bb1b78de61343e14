/*
 * Binding for the fragment_recommend layout: the refresh layout root and its RecyclerView.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The refresh layout is the root of fragment_recommend, because the subclass passes bindings[0]
 * for it; rvRecommend is the list inside it.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  /**
   * Both fields are final and are set only here, from the views that the subclass found with
   * mapBindings.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecommend, SmartRefreshLayout sRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommend = rvRecommend;
    this.sRefreshLayout = sRefreshLayout;
  }
}
