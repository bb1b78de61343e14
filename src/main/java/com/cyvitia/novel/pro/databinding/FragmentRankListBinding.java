/*
 * Exposes the single RecyclerView of the fragment_rank_list layout as a final field. It offers
 * factories that inflate the layout or bind a view already inflated from it. Short overloads
 * supply DataBindingUtil.getDefaultComponent() and forward; long ones pass
 * R.layout.fragment_rank_list to the data binding runtime, which creates the concrete instance.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.R;

public abstract class FragmentRankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRank;

  /**
   * Stores the list view once; the field is final, so it names the same RecyclerView for the
   * binding's whole life.
   */
  protected FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRank = rvRank;
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the root comes back detached.
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, null, false, component);
  }

  public static FragmentRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base return type; the view must come from fragment_rank_list.
    return (FragmentRankListBinding)bind(component, view, R.layout.fragment_rank_list);
  }
}
