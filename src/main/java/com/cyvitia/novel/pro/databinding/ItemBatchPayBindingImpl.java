/*
 * Writes the option's full and discounted coin prices into the row.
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
import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.entity.BuyPercent;

/**
 * Only the two price views are written here; img_sel, tv_chapter_num and rl_pay are found once and
 * exposed as fields for the code holding the binding to set.
 */
public class ItemBatchPayBindingImpl extends ItemBatchPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no expression to their slots; slots 1 and 2, the two
        // price views, are found by tag instead, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sel, 3);
        sViewsWithIds.put(R.id.tv_chapter_num, 4);
        sViewsWithIds.put(R.id.rl_pay, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBatchPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two price views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBatchPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in the layout is observed, which is why onFieldChange
        // has nothing to do; the views arrive in the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags once the views are captured; setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.tvSaleConis.setTag(null);
        this.tvConis.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so both price views are written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes the 0x3 test in executeBindings, so a
                // pending 0x1 adds nothing.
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
        // Other ids return false and change nothing; for item the cast throws ClassCastException
        // unless the value is a BuyPercent or null.
        if (BR.item == variableId) {
            setItem((BuyPercent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BuyPercent Item) {
        // The field is written before the flag, so the pass that sees 0x1 reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules a pass rather than binding at once, so several sets before the next frame cost
        // one pass.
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
            // Takes and clears the flags together under the lock; a setItem that lands after this
            // sets a fresh flag and so gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCoins = null;
        java.lang.String itemSaleCoins = null;
        BuyPercent item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // A null item leaves both strings null, which clears both price views.
                    itemCoins = "" + (item.getChapter_num() * item.getUnit_price());
                    // Multiplies before dividing: 10 chapters at unit price 5 with percent 80
                    // gives 10*5*80/100 = 40, against a full price of 50.
                    itemSaleCoins = "" + (item.getChapter_num() * item.getUnit_price() * item.getPercent() / 100);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvConis, itemCoins);
            TextViewBindingAdapter.setText(this.tvSaleConis, itemSaleCoins);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending at once; the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
