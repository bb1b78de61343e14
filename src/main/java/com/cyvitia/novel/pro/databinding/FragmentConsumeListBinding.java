/*
 * Binding for the fragment_consume_list layout: the coin spending record list inside its refresh
 * layout, and the empty notice.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentConsumeListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  protected FragmentConsumeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout sRefreshLayout,
      RecyclerView rv,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sRefreshLayout = sRefreshLayout;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }
}
