/*
 * Writes the book name into the row.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvitia.novel.pro.BR;
import com.cyvitia.novel.pro.db.entity.Book;

/**
 * setItem stores the book, sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the bits, and rewrites the name when 0x1 or the invalidation bit 0x2 is pending.
 */
public class ItemDownloadBookBindingImpl extends ItemDownloadBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDownloadBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged slots hold the root layout and the name text. There are no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDownloadBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings matched, so they do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes the name even before a book is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Book Item) {
        this.mItem = Item;
        synchronized(this) {
            // Locked so the bit is not lost when executeBindings clears the flags at the same
            // time.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first. requestRebind then schedules the pass instead of
        // binding here.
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
            // Takes and clears the pending bits in one locked step, so a bit set later is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        Book item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null book the name stays null.
                if (item != null) {
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written even when null, so setting a null book leaves no old name in the view.
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
