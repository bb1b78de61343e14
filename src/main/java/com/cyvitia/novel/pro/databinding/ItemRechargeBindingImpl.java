/*
 * Concrete item_recharge binding: writes the goods title, price and activity tag of the item.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

public class ItemRechargeBindingImpl extends ItemRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_off_bg has an id but no expression, so it takes slot 4, after the four bound views in
        // slots 0-3.
        sViewsWithIds.put(R.id.rl_off_bg, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the title, 2 tvPrice, 3 the tag text and 4 rlOffBg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in superclass order (layout, rlOffBg, tvPrice), so they read slots
        // 0, 4 and 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The four bound views have their tags cleared; rlOffBg, found by id, keeps its own.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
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
        // Only variable id 5 is accepted; the value is cast to CommodityInfo, and any other id
        // returns false.
        if (5 == variableId) {
            setItem((com.cyvitia.novel.pro.entity.CommodityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvitia.novel.pro.entity.CommodityInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0x1 beside any pending 0x2 from invalidateAll.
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
            // Copying and zeroing the flags under one lock means a setItem during this pass is
            // picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitia.novel.pro.entity.CommodityInfo item = mItem;
        java.lang.String itemGoogsInfoTitle = null;
        java.lang.String itemGoogsInfoPrice = null;
        java.lang.String itemGoogsInfoVipActivityTag = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both item and its googsInfo must be non-null, or all three strings stay null.
                // The price is built by string concatenation, so a price of 4.99 becomes $4.99.
                if (item != null && item.getGoogsInfo() != null) {
                    // read item.googsInfo.title
                    itemGoogsInfoTitle = item.getGoogsInfo().getTitle();
                    // read ("$") + (item.googsInfo.price)
                    itemGoogsInfoPrice = "$" + item.getGoogsInfo().getPrice();
                    // read item.googsInfo.vip_activity_tag
                    itemGoogsInfoVipActivityTag = item.getGoogsInfo().getVip_activity_tag();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes run under the same 0x3 mask as the reads, so a pass with neither a new item
            // nor an invalidation leaves the texts as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGoogsInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemGoogsInfoPrice);
            // The activity tag is written as-is, so a null tag gives null text in that view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGoogsInfoVipActivityTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
