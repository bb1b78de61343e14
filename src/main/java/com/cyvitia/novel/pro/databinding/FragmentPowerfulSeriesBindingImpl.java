/*
 * Builds the fragment_powerful_series binding, whose root LinearLayout contains one included
 * layout. mapBindings fills a two-slot array: slot 0 is the root and slot 1 is the
 * IncludePowerBinding created for the include. That child binding is observed as local field 0, so
 * a change in it sets dirty flag 0x1 here. Every invalidate, pending-binding check, lifecycle
 * owner and rebind pass is forwarded from this binding to the child.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPowerfulSeriesBindingImpl extends FragmentPowerfulSeriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots, matching the array size passed to mapBindings. The include sits under the
        // view in slot 0, is tagged include_power, is stored in slot 1 and is inflated from
        // R.layout.include_power.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_power"},
            new int[] {1},
            new int[] {com.cyvitia.novel.pro.R.layout.include_power});
        // No view with an id is exposed, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPowerfulSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPowerfulSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is the only thing observed, as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.cyvitia.novel.pro.databinding.IncludePowerBinding) bindings[1]
            );
        // Registers the child as a contained binding, which routes its changes into onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.llInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies outside the mapped llInclude bit 0x1; it only needs to be nonzero for
                // hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own views are refreshed on the next pass.
        llInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so a check on this binding also covers the
        // included views.
        if (llInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child uses the same lifecycle owner as this binding.
        llInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; any other id falls through to false.
                return onChangeLlInclude((com.cyvitia.novel.pro.databinding.IncludePowerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlInclude(com.cyvitia.novel.pro.databinding.IncludePowerBinding LlInclude, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // Records the child's change; the bit is cleared again in executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change matters, so a rebind is
                // requested.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change raised during
            // the child's pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this binding's pass.
        executeBindingsOn(llInclude);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llInclude
    flag mapping end*/
}
