/*
 * Horizontally scrolling row of text tabs tied to a ViewPager. setViewPager makes one tab per page
 * from the adapter's page titles and follows the pager: the selected page's tab is drawn bold in
 * the dark colour with a bar under it, the others in grey, and the row scrolls to keep the
 * selected tab in view. Tapping another tab turns the pager to its page and reports onTabSelect;
 * tapping the current tab reports onTabReselect. setCurrentTab turns the pager as well.
 */
package com.android.baselib.ui.widget.tabLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.baselib.ui.widget.tabLayout.listener.OnTabSelectListener;

/**
 * Keeps a row of text tabs in step with a ViewPager. setViewPager hooks this view as the pager's
 * page listener, and notifyDataSetChanged builds one TextView per adapter page from its titles;
 * currentTab holds the highlighted index. Taps go through onTabClick to the pager, whose
 * onPageSelected callback updates currentTab and calls updateTabStyles, which recolours the tabs,
 * scrolls the row and redraws, so onDraw places the bar under the current tab. A pager must be set
 * before notifyDataSetChanged runs.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int SELECTED_COLOR = Color.parseColor("#353535");
    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int indicatorWidth;
    private ViewPager viewPager;
    /**
     * Index of the highlighted tab; an index with no tab, such as before any tabs exist, gives no
     * bar and no scroll, since getChildAt returns null.
     */
    private int currentTab;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the tab row to at least the view's width when the tabs are narrower.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default; without this the indicator bar would never be
        // drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
        indicatorHeight = dp(2);
        indicatorWidth = dp(16);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            // Unhooks the earlier pager so its page changes no longer move these tabs.
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // Read before the rebuild so the first styling marks the pager's page.
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager adapter's current pages.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gives no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setOnClickListener(v -> onTabClick(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    private void onTabClick(int position) {
        // Compared with the pager's page, not currentTab; turning the pager fires onPageSelected,
        // which restyles the tabs before the listener hears of it.
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
            if (listener != null) listener.onTabSelect(position);
        } else {
            if (listener != null) listener.onTabReselect(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        // Only turns the pager when it shows another page; that turn calls onPageSelected, which
        // styles the tabs again.
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // Example: a tab at left 300 px, 80 px wide, in a 360 px view scrolls to 300 + 40 - 180 =
        // 160; targets outside the scroll range are clamped.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // Centres the selected tab where the row is wider than the view.
            smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) return;
        // With a 16dp bar at density 2 (32 px) and a tab centred at 340, the bar spans 324 to 356
        // along the bottom 2dp.
        float centre = tab.getLeft() + tab.getWidth() / 2f;
        canvas.drawRect(centre - indicatorWidth / 2f, getHeight() - indicatorHeight,
                centre + indicatorWidth / 2f, getHeight(), indicatorPaint);
    }

    /**
     * Swipe offsets are ignored, so the bar jumps to the new tab when the page is selected rather
     * than sliding.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
