/*
 * Writes the day's coin reward into the unsigned badge.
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
import com.cyvitia.novel.pro.entity.SignListInfo;

public class ItemWelfareSignBindingImpl extends ItemWelfareSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id and placed in slots 2 to 5; the root and the coin
        // TextView use binding tags and take slots 0 and 1.
        sViewsWithIds.put(R.id.ll_sign, 2);
        sViewsWithIds.put(R.id.img_has_sign, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_day, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemWelfareSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: two found by tags and four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWelfareSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in numeric order, so
        // each cast must match the view type in its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the badge is filled on the first frame.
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
        // Only the item variable is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((SignListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SignListInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in, which keeps any pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the change before the rebind is scheduled; the views change
        // only when executeBindings runs.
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
            // The flags are read and cleared together under the lock, so a setItem that races this
            // pass triggers another one.
            mDirtyFlags = 0;
        }
        java.lang.String itemCoins = null;
        SignListInfo item = mItem;

        // Either bit makes the coins be read again from the current item.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // getCoins already returns text, and it is written as is, with no prefix
                    // added.
                    itemCoins = item.getCoins();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item writes null, which clears the badge; the four id-mapped views are never
            // touched by this pass.
            TextViewBindingAdapter.setText(this.mboundView1, itemCoins);
        }
    }
    /**
     * Its initializer runs before the constructor body, whose invalidateAll then sets the flags to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
