/*
 * Concrete item_comment_item_detail binding: writes the comment's avatar, user name, content and
 * time into the row and attaches the "more" listener. Bit 0x1 marks a new item, 0x2 a new
 * listener and 0x4 a full invalidation.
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

/**
 * Each setter sets its bit and requests a rebind. executeBindings rewrites only the groups whose
 * mask overlaps the pending bits.
 */
public class ItemCommentItemDetailBindingImpl extends ItemCommentItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. All six slots come from the layout's binding tags.
        sViewsWithIds = null;
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemCommentItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five bound views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommentItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. The root in slot 0 only has its
        // tag cleared and keeps no field, because nothing binds to it.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Invalidating at construction makes the first pass write every view even if no variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 4 falls within both masks in executeBindings, so this single bit
                // redoes everything.
                mDirtyFlags = 4L;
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
        // Id 5 goes to setItem and id 6 to setMore, the same ids those setters notify. Other ids
        // return false.
        if (5 == variableId) {
            setItem((com.cyvitia.novel.pro.entity.CommentInfo) variable);
        }
        else if (6 == variableId) {
            setMore((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cyvitia.novel.pro.entity.CommentInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Locked so the bit cannot be lost when executeBindings clears the flags at the same
            // moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setMore(@Nullable View.OnClickListener More) {
        this.mMore = More;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // requestRebind only schedules a pass. So setItem and setMore called in a row can be
        // handled together in one pass with 0x3 pending.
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
            // Takes and clears the bits in one locked step. A setter that runs after this waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the texts and the listener come from the same values
        // within one pass.
        com.cyvitia.novel.pro.entity.CommentInfo item = mItem;
        View.OnClickListener more = mMore;
        java.lang.String itemAvatar = null;
        java.lang.String itemUserName = null;
        java.lang.String itemContent = null;
        java.lang.String itemTime = null;

        // The mask 0x5 means a new item or a full invalidation. With a null item all four strings
        // stay null and are still written, replacing the earlier values.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemAvatar = item.getAvatar();
                itemUserName = item.getUser_name();
                itemContent = item.getContent();
                itemTime = item.getTime();
            }
            com.cyvitia.novel.pro.util.XmlBindingAdapterKt.loadImageCenterCropWith4Radius(this.mboundView1, itemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
        }
        // The mask 0x6 means a new listener or a full invalidation. For example, after setMore
        // alone the flags are 0x2, and 0x2 & 0x5 is 0, so only this block runs and the texts stay
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is passed on as it is.
            this.mboundView5.setOnClickListener(more);
        }
    }
}
