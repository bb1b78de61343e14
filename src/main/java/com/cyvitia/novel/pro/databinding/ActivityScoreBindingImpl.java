/*
 * Concrete activity_score binding: finds the views once and loads the thumb URL into the cover
 * image whenever the variable changes or everything is invalidated.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

/**
 * setThumb stores the URL and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads
 * and clears both bits and loads thumb into mboundView1 when either is set.
 */
public class ActivityScoreBindingImpl extends ActivityScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the image view kept as mboundView1. That image view is not
        // in this id table, so the ids start at slot 2.
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.dms_rating_bar, 4);
        sViewsWithIds.put(R.id.tv_star_content, 5);
        sViewsWithIds.put(R.id.et_pingfen, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 to 7, the highest being tv_score at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvitia.novel.pro.ui.view.star.RatingBarCustom) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first pass calls the image loader even if setThumb was never
        // called, passing a null thumb in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending 0x1 bit. No work is lost, because executeBindings
            // treats 0x1 and 0x2 the same way.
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
        // 7 is the same property id that setThumb passes to notifyPropertyChanged. Any other id
        // returns false. A non-String value for id 7 fails the cast with ClassCastException.
        if (7 == variableId) {
            setThumb((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setThumb(@Nullable java.lang.String Thumb) {
        // The field is written before the flag is set and the rebind is requested, so the pass
        // that follows reads the new value.
        this.mThumb = Thumb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Copying and clearing the flags inside the lock means a setThumb arriving mid-pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thumb = mThumb;

        // The mask 0x3 covers both bits. Flags 0x1 after setThumb or 0x2 after invalidateAll give
        // a non-zero result and load the image. Flags 0 load nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            com.cyvitia.novel.pro.util.XmlBindingAdapterKt.loadImageCenterCropWith4Radius(this.mboundView1, thumb);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumb
        flag 1 (0x2L): null
    flag mapping end*/
}
