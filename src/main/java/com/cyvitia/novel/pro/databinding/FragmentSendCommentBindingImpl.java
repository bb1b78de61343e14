/*
 * Sets the back listener on the root backdrop.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.BR;
import com.cyvitia.novel.pro.R;

public class FragmentSendCommentBindingImpl extends FragmentSendCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three id views take slots 1 to 3; the root FrameLayout is slot 0 and is kept
        // separately because it receives the back listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_back, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.send_text, 3);
    }
    /**
     * Root backdrop; executeBindings sets the back listener on it as its click listener.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSendCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSendCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the EditText, slot 1 the backdrop LinearLayout and slot 3 the send TextView,
        // so the casts follow the id map, not the argument order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept as a field so that executeBindings can attach the listener without
        // another lookup.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the full-refresh bit, instead of 0x1; executeBindings tests mask
                // 0x3, so either bit re-applies the listener.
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
        // The back id goes to setBack; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.back == variableId) {
            setBack((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBack(@Nullable View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            // OR keeps any bits already pending, so a setBack after invalidateAll still leaves 0x2
            // set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the callbacks registered for the back property, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.back);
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
            // The flags are copied and reset under the same lock that setBack uses, so a setBack
            // during the pass sets its bit again and causes a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock, so the pass uses the newest listener.
        View.OnClickListener back = mBack;

        // Example: after setBack alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the listener is
        // set; after invalidateAll it is 0x2, also nonzero; with 0 the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null back clears the root's click listener.
            this.mboundView0.setOnClickListener(back);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
