/*
 * Concrete binding for the rank screen that only wires view references. The constructor finds all
 * 24 views in one mapBindings pass and hands them to the parent, and there are no variables or
 * expressions to evaluate. invalidateAll and executeBindings still follow the base class's
 * dirty-flag cycle. As a result, hasPendingBindings turns true after an invalidation and false
 * once the scheduled executeBindings has cleared the flags.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

public class ActivityRankBindingImpl extends ActivityRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(R.id.tv_zonhe, 2);
        sViewsWithIds.put(R.id.tv_mal, 3);
        sViewsWithIds.put(R.id.tv_femal, 4);
        sViewsWithIds.put(R.id.rl_bidu, 5);
        sViewsWithIds.put(R.id.view_bidu, 6);
        sViewsWithIds.put(R.id.tv_bidu, 7);
        sViewsWithIds.put(R.id.rl_renqi, 8);
        sViewsWithIds.put(R.id.view_renqi, 9);
        sViewsWithIds.put(R.id.tv_renqi, 10);
        sViewsWithIds.put(R.id.rl_collect, 11);
        sViewsWithIds.put(R.id.view_collect, 12);
        sViewsWithIds.put(R.id.tv_collect, 13);
        sViewsWithIds.put(R.id.rl_haoping, 14);
        sViewsWithIds.put(R.id.view_haoping, 15);
        sViewsWithIds.put(R.id.tv_haoping, 16);
        sViewsWithIds.put(R.id.rl_new_book, 17);
        sViewsWithIds.put(R.id.view_new_book, 18);
        sViewsWithIds.put(R.id.tv_new_book, 19);
        sViewsWithIds.put(R.id.rl_end, 20);
        sViewsWithIds.put(R.id.view_end, 21);
        sViewsWithIds.put(R.id.tv_end, 22);
        sViewsWithIds.put(R.id.view_pager, 23);
    }

    /**
     * All bits are set at start so a pending bind is reported before anything runs; invalidateAll
     * narrows this to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array length, covering slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, matching onFieldChange having nothing to observe. Slots
        // match sViewsWithIds, for example rlBack takes bindings[1] and viewPager bindings[23].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root before setRootTag stores the
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one bind pass; with nothing to evaluate, that pass just clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written, and hasPendingBindings returns false
            // afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
