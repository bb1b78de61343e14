/*
 * Tab taps of a SlidingTabLayout: a tab other than the current one was chosen, or the current
 * one was tapped again.
 */
package com.android.baselib.ui.widget.tabLayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
