/*
 * Writes the reply's user name and content into the row's single TextView.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvitia.novel.pro.BR;
import com.cyvitia.novel.pro.entity.CommentInfo;

public class ItemCommentItemBindingImpl extends ItemCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView0;

    public ItemCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root TextView is the only view and no ids are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the text even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit and 0x1 marks a new item. Both fall within
                // the 0x3 mask in executeBindings.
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
        // Only BR.item is accepted. Any other id returns false and nothing is stored.
        if (BR.item == variableId) {
            setItem((CommentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommentInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses the same lock that executeBindings uses to take and clear the bits, so this
            // change is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the pending bits in one locked step. Anything set afterwards waits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        CommentInfo item = mItem;

        // The mask 0x3 means a new item or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // For user name "name" and content "hi" the text is "name: hi". Java
                    // concatenation writes a null part as the text "null".
                    itemText = item.getUser_name() + ": " + item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs with a null item and writes null text, so no earlier text stays in the
            // view.
            TextViewBindingAdapter.setText(this.mboundView0, itemText);
        }
    }
    /**
     * Every bit is set at first. The constructor's invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
