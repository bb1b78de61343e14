/*
 * Concrete fragment_frequency_division binding: maps every view by id; nothing is bound.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

/**
 * Looks up all twenty-one base views plus the root in one walk of the tree; no expressions exist,
 * so a bind pass only clears the dirty flag.
 */
public class FragmentFrequencyDivisionBindingImpl extends FragmentFrequencyDivisionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 21 follow this id order; slot 0 is the root, so mapBindings is given 22.
        sViewsWithIds.put(R.id.tv_femal, 1);
        sViewsWithIds.put(R.id.tv_mal, 2);
        sViewsWithIds.put(R.id.img_search, 3);
        sViewsWithIds.put(R.id.categro_all, 4);
        sViewsWithIds.put(R.id.rv_categroy_layout, 5);
        sViewsWithIds.put(R.id.ll_status, 6);
        sViewsWithIds.put(R.id.status_all, 7);
        sViewsWithIds.put(R.id.status_layout, 8);
        sViewsWithIds.put(R.id.type_all, 9);
        sViewsWithIds.put(R.id.pay_type_layout, 10);
        sViewsWithIds.put(R.id.num_all, 11);
        sViewsWithIds.put(R.id.num_layout, 12);
        sViewsWithIds.put(R.id.renqi, 13);
        sViewsWithIds.put(R.id.zui_xin, 14);
        sViewsWithIds.put(R.id.score, 15);
        sViewsWithIds.put(R.id.read_num, 16);
        sViewsWithIds.put(R.id.ll_shou, 17);
        sViewsWithIds.put(R.id.tv_shou, 18);
        sViewsWithIds.put(R.id.iv_shou, 19);
        // The id is written s_refresh_layout while the field is sRefreshLayout; slot 20 is what
        // links them.
        sViewsWithIds.put(R.id.s_refresh_layout, 20);
        sViewsWithIds.put(R.id.rv_category_list, 21);
    }
    /**
     * -1 keeps the binding pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFrequencyDivisionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFrequencyDivisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's field order, not slot order: categroAll comes first from
        // slot 4, and tvFemal, which has slot 1, is the seventeenth argument; keep both lists in
        // step when adding a view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.cyvitia.novel.pro.util.view.flowlayout.TagFlowLayout) bindings[12]
            , (com.cyvitia.novel.pro.util.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.cyvitia.novel.pro.util.view.flowlayout.TagFlowLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.cyvitia.novel.pro.util.view.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // The root LinearLayout, slot 0, has no base field and is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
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
            // Checked under the lock that invalidateAll and executeBindings also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is reported as set and the value discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
