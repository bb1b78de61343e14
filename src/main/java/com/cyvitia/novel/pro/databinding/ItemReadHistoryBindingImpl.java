/*
 * Concrete item_read_history binding: writes the item's cover, name and description into the
 * row. Bit 0x1 marks a new item and bit 0x2 a full invalidation.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

public class ItemReadHistoryBindingImpl extends ItemReadHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_bookshelf_vip and img_sel have ids but no expression, so they take slots 4 and 5,
        // after the root (slot 0) and the three expression-bound views in slots 1-3.
        sViewsWithIds.put(R.id.img_bookshelf_vip, 4);
        sViewsWithIds.put(R.id.img_sel, 5);
    }

    /**
     * -1 sets every bit; the constructor's invalidateAll narrows it to 2, the full-invalidation
     * bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemReadHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root llData, 1 the ImageView for the thumb, 2 and 3 the name and
        // description TextViews, and 4 and 5 the id-mapped images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReadHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (imgBookshelfVip, imgSel, llData), so they read
        // slots 4, 5 and 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // llData is the root, so its tag is cleared through the inherited field before setRootTag
        // stores the binding on it.
        this.llData.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Only variable id 5 is accepted; a value that is not a NovelInfo fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setItem((com.cyvitia.novel.pro.entity.NovelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cyvitia.novel.pro.entity.NovelInfo Item) {
        // The item is stored before bit 0x1 is set under the lock, so the pass that reads mItem
        // sees the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 5 are notified now; the row itself changes on the scheduled pass.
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
            // Copying and clearing under the lock means a setItem during this pass leaves a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitia.novel.pro.entity.NovelInfo item = mItem;
        java.lang.String itemThumb = null;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;

        // Runs for 0x1 (new item), 0x2 (invalidateAll) or both. After construction and then
        // setItem, for example, the flags are 0x3, and all three views are written in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves thumb, name and description null, and those nulls are written.
            // The VIP badge and the selection mark are never touched here.
            if (item != null) {
                itemThumb = item.getThumb();
                itemName = item.getName();
                itemDescription = item.getDescription();
            }
            com.cyvitia.novel.pro.util.XmlBindingAdapterKt.loadImageCenterCropWith4Radius(this.mboundView1, itemThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDescription);
        }
    }
}
