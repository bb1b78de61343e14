/*
 * Holds the views of the fragment_chapter layout.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Base binding holding typed references to six views; the generated subclass looks them up and
 * passes them in through the constructor.
 */
public abstract class FragmentChapterBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvChapterTotal;

  @NonNull
  public final TextView tvDao;

  @NonNull
  public final TextView tvZheng;

  /**
   * Parameters follow the field order, not the layout order, and three are TextViews, so a
   * subclass that swaps two of them still compiles but wires the wrong view.
   */
  protected FragmentChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, SwipeRecyclerView rv, LinearLayout top,
      TextView tvChapterTotal, TextView tvDao, TextView tvZheng) {
    // _localFieldCount tells the base how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.top = top;
    this.tvChapterTotal = tvChapterTotal;
    this.tvDao = tvDao;
    this.tvZheng = tvZheng;
  }
}
