/*
 * Concrete dialog_waiting binding: maps the root view only and has nothing to evaluate.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps the waiting dialog's root FrameLayout, with no child views mapped. It keeps only the
 * shared dirty-flag behaviour.
 */
public class DialogWaitingBindingImpl extends DialogWaitingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in the layout is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no nested binding layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Set to -1 first, then narrowed to 1 by invalidateAll in the constructor. It is always
     * accessed under this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public DialogWaitingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds only slot 0, the root, since there are no id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogWaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views to the parent, matching its three-argument constructor.
        super(bindingComponent, root, 0);
        // The cast assumes the layout root is a FrameLayout; any other root type throws
        // ClassCastException.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's marker tag once mapBindings has found it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // The base class schedules executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass clears the flag, then false until invalidated again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, yet no variable is declared and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is reported.
        return false;
    }
}
