/*
 * Concrete item_fankuitype binding: writes the feedback type's title into the row.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFankuitypeBindingImpl extends ItemFankuitypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemFankuitypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root TextView is bound, so the binding array has a single slot, index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFankuitypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // The lookup tag is no longer needed once the view is held in a field, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because field initializers run before this constructor body, this replaces the all-ones
        // start value with 0x2, so the first executeBindings pass writes the title even when no
        // item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is harmless because both bit 0x1 and bit 0x2 pass
                // the same 0x3 mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The literal 5 is the one variable id this binding answers to; any other id leaves the
        // item untouched and returns false, so the caller can tell the variable was not accepted.
        if (5 == variableId) {
            setItem((com.cyvitia.novel.pro.entity.FeedbackTypeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvitia.novel.pro.entity.FeedbackTypeInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock guards the flags against a concurrent read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5 before the rebind is scheduled, so observers see the
        // new value even though the view has not yet been redrawn.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a change that arrives
            // mid-pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitia.novel.pro.entity.FeedbackTypeInfo item = mItem;
        java.lang.String itemTitle = null;
        
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemTitle null rather than failing.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit is set, e.g. dirtyFlags 0x1 & 0x3 = 0x1, so the view gets
            // the new title, or null when there is no item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
