/*
 * Concrete item_welfare binding: writes the task title into the row and its state on the go
 * button (go, claim the reward, claimed); the adapter handles the button's tap.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

public class ItemWelfareBindingImpl extends ItemWelfareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_go_task is found by its id rather than by a binding tag and is placed in slot 2.
        sViewsWithIds.put(R.id.tv_go_task, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root at 0, the title TextView at 1 and the go button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The go button is handed to the base class, which exposes it as the public tvGoTask
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit so the first pass writes both the title and the button
            // label.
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
        // Only variable id 5 is accepted and passed to setItem; other ids return false.
        if (5 == variableId) {
            setItem((com.cyvitia.novel.pro.entity.WelfareInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvitia.novel.pro.entity.WelfareInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in so that a pending full rebind survives.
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
            // The flags are read and cleared together under the lock, so a concurrent setItem
            // causes a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        // Used when the item is null, so an empty row still shows the go label rather than stale
        // text.
        int goText = R.string.task_go;
        com.cyvitia.novel.pro.entity.WelfareInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemTitle = item.getTitle();
            // A task_status of 1 gives the claim label, 2 gives the claimed label, and any other
            // value, such as 0, keeps the go label.
            goText = item.getTask_status() == 1 ? R.string.task_claim
                    : item.getTask_status() == 2 ? R.string.task_claimed : R.string.task_go;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // setText with a resource id looks the string up in the view's resources each time the
            // pass runs.
            this.tvGoTask.setText(goText);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
