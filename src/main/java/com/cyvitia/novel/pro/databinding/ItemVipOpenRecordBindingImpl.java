/*
 * Concrete item_vip_open_record binding: writes the plan title, price, purchase time and VIP end date of the item.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Fills four TextViews from one VipOpenRecordInfo; the root takes a slot in the mapped array but
 * is not kept as a field.
 */
public class ItemVipOpenRecordBindingImpl extends ItemVipOpenRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no lookups by id; all four text views carry binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVipOpenRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root, and 1 to 4 are the title, price, time and end-date
        // TextViews, in the order executeBindings writes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVipOpenRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so all four views are written on the first frame.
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
        // Only variable id 5 is accepted and passed to setItem; any other id returns false and
        // stores nothing.
        if (5 == variableId) {
            setItem((com.cyvitia.novel.pro.entity.VipOpenRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvitia.novel.pro.entity.VipOpenRecordInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is ORed in so that a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 5 to listeners, the same id that setVariable accepts.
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
            // The flags are read and cleared together under the lock; a setItem that races this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitia.novel.pro.entity.VipOpenRecordInfo item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemPrice = null;
        java.lang.String itemTime = null;
        java.lang.String itemEndTime = null;
        
        // Either change bit makes all four values be read from the current item.
        if ((dirtyFlags & 0x3L) != 0) {
                // A price printed as 9.99 is shown as "$9.99"; the end time is inserted into the
                // vip_until string resource, looked up through mboundView4's resources.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read ("$") + (item.price)
                    itemPrice = "$" + item.getPrice();
                    // read item.time
                    itemTime = item.getTime();
                    // read @string/vip_until(item.end_time)
                    itemEndTime = mboundView4.getResources().getString(com.cyvitia.novel.pro.R.string.vip_until, item.getEnd_time());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when a bit was set; with a null item all four views receive null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
