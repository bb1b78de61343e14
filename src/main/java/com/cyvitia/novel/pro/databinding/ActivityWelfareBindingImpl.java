/*
 * Finds the welfare screen views; nothing is bound.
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
 * Locates the thirteen welfare views once, at construction. Its single dirty flag only records
 * whether a pass is still due.
 */
public class ActivityWelfareBindingImpl extends ActivityWelfareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow the order the ids appear in this table, from back button at 1 to reward
     * list at 13. Slot 0 stays free for the root, which is found by its tag instead of an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing is bound into nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(R.id.rl_record, 2);
        sViewsWithIds.put(R.id.tv_coins, 3);
        sViewsWithIds.put(R.id.ll_sign, 4);
        sViewsWithIds.put(R.id.tv_days, 5);
        sViewsWithIds.put(R.id.img_rule, 6);
        sViewsWithIds.put(R.id.rv_sign, 7);
        sViewsWithIds.put(R.id.tv_sign_check, 8);
        sViewsWithIds.put(R.id.ll_new_task, 9);
        sViewsWithIds.put(R.id.rv_new_comer, 10);
        sViewsWithIds.put(R.id.rv_daily, 11);
        sViewsWithIds.put(R.id.ll_reward_task, 12);
        sViewsWithIds.put(R.id.rv_reward, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are root slot 0 plus ids 1 through 13. Adding an id means raising this count,
        // or the new index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to the alphabetical parameter list. For example, slot 6 becomes
        // imgRule, slot 9 llNewTask, slot 1 rlBack and slot 13 rvReward. A mismatch between a cast
        // and the layout's real view type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The root LinearLayout sits in slot 0, which mapBindings fills from the root's tag rather
        // than from sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag from the root after mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be fetched from that view afterwards.
        setRootTag(root);
        // Replaces the initial -1 from the field initializer with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit exists, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // The base class schedules executeBindings to run later instead of calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the flag is then
            // 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value discarded, since this layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so there is never a field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins at -1, with every bit set, until invalidateAll in the constructor lowers it to 0x1.
     * It is always read and written under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
