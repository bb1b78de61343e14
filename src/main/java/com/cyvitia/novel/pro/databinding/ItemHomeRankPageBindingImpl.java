/*
 * Concrete item_home_rank_page binding: shows the book and opens its detail page on a tap.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.entity.NovelInfo;
import com.cyvitia.novel.pro.util.XmlBindingAdapterKt;

/**
 * Bits: 0x1 means the item changed and 0x2 means invalidateAll. A pass with either bit set
 * rewrites the cover, name, category name and click listener from mItem.
 */
public class ItemHomeRankPageBindingImpl extends ItemHomeRankPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids get slots 4 and 5, after the root in slot 0 and the three tag-mapped children in
        // slots 1 to 3.
        sViewsWithIds.put(R.id.img_rank_no, 4);
        sViewsWithIds.put(R.id.tv_pos, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemHomeRankPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three bound views and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeRankPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is the view that receives the click listener in executeBindings.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called after every view is assigned, so the first pass can bind all four.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which still falls in the 0x3 mask.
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
        // Only variable id 5 is stored; other ids return false. A value of another type fails at
        // the NovelInfo cast.
        if (5 == variableId) {
            setItem((NovelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NovelInfo Item) {
        // The field is written before the flag, so the pass triggered by the flag sees the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5, then schedules executeBindings.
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
        // Snapshots and clears under the lock. A concurrent setItem re-sets its bit and causes a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemThumb = null;
        java.lang.String itemName = null;
        java.lang.String itemCategoryName = null;
        // This local is what the click lambda captures, so it must be read once per pass.
        NovelInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all three strings null, and the adapters receive them as they
            // are.
            if (item != null) {
                itemThumb = item.getThumb();
                itemName = item.getName();
                itemCategoryName = item.getCategory_name();
            }
            // These calls sit inside the mask test, so a pass with flags 0 touches no view.
            XmlBindingAdapterKt.loadImageCenterCropWith4Radius(this.mboundView1, itemThumb);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemCategoryName);
            // The lambda captures this pass's item, so a tap opens that book; a null item removes
            // the listener. Example: setItem(a) then setItem(null) before the pass leaves flags
            // 0x1, and the row ends with no listener.
            this.mboundView0.setOnClickListener(item == null ? null : v -> item.goBookDetail(v));
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
