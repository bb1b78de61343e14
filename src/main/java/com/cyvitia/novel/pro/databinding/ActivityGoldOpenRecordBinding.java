/*
 * Typed views of the activity_gold_open_record layout: the recharge/consume tabs and their pager.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the tab strip and the ViewPager2 of the activity_gold_open_record layout,
 * passed in by a concrete subclass.
 */
public abstract class ActivityGoldOpenRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityGoldOpenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    // Stores both views as given; no link between the tabs and the pager is made here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
