/*
 * Binding for the fragment_frequency_division layout: channel switches, search, the filter
 * groups with their "all" views, the sort views and the refreshable novel list.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.util.view.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding exposing twenty-one typed views of the layout; the generated subclass finds each
 * one and passes it into the constructor.
 */
public abstract class FragmentFrequencyDivisionBinding extends ViewDataBinding {
  @NonNull
  public final TextView categroAll;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivShou;

  @NonNull
  public final LinearLayout llShou;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView numAll;

  /**
   * One of four TagFlowLayout fields, together with payTypeLayout, rvCategroyLayout and
   * statusLayout.
   */
  @NonNull
  public final TagFlowLayout numLayout;

  @NonNull
  public final TagFlowLayout payTypeLayout;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView renqi;

  /**
   * rvCategoryList is the RecyclerView list, while the similarly spelled rvCategroyLayout is a
   * TagFlowLayout; the two are easy to mix up.
   */
  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TagFlowLayout rvCategroyLayout;

  /**
   * The refresh layout is its own field, separate from the list it surrounds in the layout.
   */
  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView statusAll;

  @NonNull
  public final TagFlowLayout statusLayout;

  @NonNull
  public final TextView tvFemal;

  @NonNull
  public final TextView tvMal;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView typeAll;

  @NonNull
  public final TextView zuiXin;

  /**
   * All 21 views arrive in the base's field order; eleven are TextViews and four are
   * TagFlowLayouts, so putting one in the wrong position in the subclass still compiles but wires
   * the wrong view.
   */
  protected FragmentFrequencyDivisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categroAll, ImageView imgSearch, ImageView ivShou, LinearLayout llShou,
      LinearLayout llStatus, TextView numAll, TagFlowLayout numLayout, TagFlowLayout payTypeLayout,
      TextView readNum, TextView renqi, RecyclerView rvCategoryList, TagFlowLayout rvCategroyLayout,
      SmartRefreshLayout sRefreshLayout, TextView score, TextView statusAll,
      TagFlowLayout statusLayout, TextView tvFemal, TextView tvMal, TextView tvShou,
      TextView typeAll, TextView zuiXin) {
    // Hands the binding component, root and observable field count to the base before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.categroAll = categroAll;
    this.imgSearch = imgSearch;
    this.ivShou = ivShou;
    this.llShou = llShou;
    this.llStatus = llStatus;
    this.numAll = numAll;
    this.numLayout = numLayout;
    this.payTypeLayout = payTypeLayout;
    this.readNum = readNum;
    this.renqi = renqi;
    this.rvCategoryList = rvCategoryList;
    this.rvCategroyLayout = rvCategroyLayout;
    this.sRefreshLayout = sRefreshLayout;
    this.score = score;
    this.statusAll = statusAll;
    this.statusLayout = statusLayout;
    this.tvFemal = tvFemal;
    this.tvMal = tvMal;
    this.tvShou = tvShou;
    this.typeAll = typeAll;
    this.zuiXin = zuiXin;
  }
}
