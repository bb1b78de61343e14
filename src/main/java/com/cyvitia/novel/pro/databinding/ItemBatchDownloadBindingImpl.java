/*
 * Concrete item_batch_download binding: writes the item's sale and original coin prices into the
 * two price texts; the adapter sets the other views itself.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

public class ItemBatchDownloadBindingImpl extends ItemBatchDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five id views take slots 3 to 7; the root (0), the sale price text (1) and the full
        // price text (2) are bound without ids, so the array has 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chapter_num, 3);
        sViewsWithIds.put(R.id.rl_pay, 4);
        sViewsWithIds.put(R.id.ll_pay, 5);
        sViewsWithIds.put(R.id.tv_free, 6);
        sViewsWithIds.put(R.id.img_sel, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBatchDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBatchDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes tvConis and bindings[1] becomes tvSaleConis; swapping these would
        // show the prices in the wrong places.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two price texts and the root are bound, so only their tags are cleared.
        this.tvSaleConis.setTag(null);
        this.tvConis.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit; with mask 0x3 it recomputes both prices even when no item was
            // set.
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
        // Id 5 is the item; any other id returns false.
        if (5 == variableId) {
            setItem((com.cyvitia.novel.pro.entity.BuyPercent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvitia.novel.pro.entity.BuyPercent Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for property 5, then asks for a rebind.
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
            // Reset under the lock, so a concurrent setItem is picked up by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemCoins = null;
        java.lang.String itemSaleCoins = null;
        // One read of mItem for both prices.
        com.cyvitia.novel.pro.entity.BuyPercent item = mItem;

        // With a null item, both strings stay null and both texts are cleared.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // Example: chapter_num 10 and unit_price 5 give "50".
            itemCoins = "" + (item.getChapter_num() * item.getUnit_price());
            // Evaluated left to right, so multiplication comes before division: 10 chapters at 5
            // with percent 80 gives 10*5*80 = 4000, then 4000/100 = 40, so "40".
            itemSaleCoins = "" + (item.getChapter_num() * item.getUnit_price() * item.getPercent() / 100);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written in the same pass, so the full and sale prices always come
            // from the same item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConis, itemCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleConis, itemSaleCoins);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
