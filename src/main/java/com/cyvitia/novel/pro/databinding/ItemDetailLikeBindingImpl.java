/*
 * Concrete item_detail_like binding: loads the item's cover, writes its name and opens the book on a tap.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * setItem stores the NovelInfo, sets bit 0x1 and requests a rebind. executeBindings then writes
 * the cover, the name and the click listener together.
 */
public class ItemDetailLikeBindingImpl extends ItemDetailLikeBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDetailLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots hold the root layout, the image and the text. None of them is found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes the views and the listener even when there is no
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidation bit. Both it and 0x1 fall within the 0x3 mask, so
            // one bit redoes everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 goes to setItem, the same id that setItem notifies. Other ids return false.
        if (5 == variableId) {
            setItem((com.cyvitia.novel.pro.entity.NovelInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvitia.novel.pro.entity.NovelInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Locked so executeBindings, while clearing the flags, cannot drop this bit.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits in one locked step. Setters that run later wait for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemThumb = null;
        java.lang.String itemName = null;
        // The item is read once, so the texts and the lambda below use the same item.
        com.cyvitia.novel.pro.entity.NovelInfo item = mItem;

        // The getters are called only for a non-null item. Otherwise the thumb and name stay null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemThumb = item.getThumb();
            itemName = item.getName();
        }
        // Also runs with a null item. It then writes null to the image and text and sets a null
        // click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            com.cyvitia.novel.pro.util.XmlBindingAdapterKt.loadImageCenterCropWith4Radius(this.mboundView1, itemThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            // The lambda captures this pass's item, so a tap calls goBookDetail on the item bound
            // at that time. A later setItem replaces the listener in the next pass.
            this.mboundView0.setOnClickListener(item == null ? null : v -> item.goBookDetail(v));
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
