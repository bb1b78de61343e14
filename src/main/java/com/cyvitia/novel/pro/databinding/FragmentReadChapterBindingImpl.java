/*
 * Concrete fragment_read_chapter binding: writes the book's cover, name and author from item and
 * puts the back listener on the header's back button.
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
 * Binds two variables: item supplies the cover, name and author text, and back becomes the click
 * listener of mboundView1. Each setter marks its own dirty bit and requests a rebind;
 * executeBindings then snapshots the bits and updates only the views tied to them.
 */
public class FragmentReadChapterBindingImpl extends FragmentReadChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 to 10 come from ids; slots 0 to 4 are not listed, so mapBindings fills them
        // from the views' binding tags.
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.ll_tougao, 7);
        sViewsWithIds.put(R.id.tv_finish_num, 8);
        sViewsWithIds.put(R.id.seg_tab, 9);
        sViewsWithIds.put(R.id.vp_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the back click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows item's name; mboundView4 shows its author name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentReadChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, four tagged views and six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReadChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the tagged image that receives the cover; the other base fields come from the
        // id-mapped slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; both masks in executeBindings include it, so
                // every view is rewritten.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 5 route to setBack and setItem; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setBack((View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setItem((com.cyvitia.novel.pro.entity.NovelDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBack(@Nullable View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            // Bit 0x1 marks only the listener as changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.cyvitia.novel.pro.entity.NovelDetailInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks only the item-driven views as changed.
            mDirtyFlags |= 0x2L;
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
            // Takes and clears the bits in one locked step, so a setter running during the pass
            // sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener back = mBack;
        com.cyvitia.novel.pro.entity.NovelDetailInfo item = mItem;
        java.lang.String itemThumb = null;
        java.lang.String itemName = null;
        java.lang.String itemAuthorName = null;

        // Mask 0x6 means item or invalidate-all. After setItem alone the flags are 0x2: 0x2 & 0x6
        // is nonzero, so the texts and cover update, while 0x2 & 0x5 is 0 and the listener is left
        // as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves all three values null, and null is then passed to the image
                // loader and both text setters.
                if (item != null) {
                    // read item.thumb
                    itemThumb = item.getThumb();
                    // read item.name
                    itemName = item.getName();
                    // read item.author_name
                    itemAuthorName = item.getAuthor_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means back or invalidate-all; a null back is passed on as is.
            this.mboundView1.setOnClickListener(back);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The cover goes through the project's image-loading adapter, with the image field as
            // its target.
            com.cyvitia.novel.pro.util.XmlBindingAdapterKt.loadImageCenterCropWith4Radius(this.image, itemThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAuthorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): back
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
