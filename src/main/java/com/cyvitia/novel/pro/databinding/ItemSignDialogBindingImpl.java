/*
 * Concrete item_sign_dialog binding: writes the day's coins; the adapter sets the day label and
 * the signed state.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

public class ItemSignDialogBindingImpl extends ItemSignDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed, at slots 2 to 6; slot 0, the root, and slot 1, the coins
        // text, have no entry but are still filled by mapBindings, giving the 7 slots requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 2);
        sViewsWithIds.put(R.id.ll_sign, 3);
        sViewsWithIds.put(R.id.img_has_sign, 4);
        sViewsWithIds.put(R.id.tv_day, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSignDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSignDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in base-constructor order, not slot order: imgHasSign from 4,
        // llLayout 2, llSign 3, tvDay 5, viewLine 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full refresh; with the item bit 0x1 it makes up the 0x3 mask that
                // executeBindings tests.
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
        // Only variable id 5 is handled; other ids return false and a value that isn't a
        // SignListInfo fails the cast.
        if (5 == variableId) {
            setItem((com.cyvitia.novel.pro.entity.SignListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvitia.novel.pro.entity.SignListInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing leaves a pending 0x2 in place so a single pass covers both requests.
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
            // Reading and clearing the flags in one locked step means a setItem during the pass
            // sets its bit again and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.cyvitia.novel.pro.entity.SignListInfo item = mItem;
        java.lang.String itemCoins = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // getCoins is assigned as a String with no conversion; with no item it stays null
                // and the text view is handed null.
                if (item != null) {
                    // read item.coins
                    itemCoins = item.getCoins();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // E.g. flags 0x2 after construction: 0x2 & 0x3 = 2, so the text is written even before
            // any item is set; flags 0 leave it as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCoins);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
