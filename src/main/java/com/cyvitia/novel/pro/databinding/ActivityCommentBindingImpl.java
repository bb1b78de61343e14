/*
 * Binds a NovelDetailInfo to the comment screen's layout: the constructor finds every view once,
 * and whenever the data changes the book's name and score are written into two text views. setData
 * and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads
 * and clears those bits under the object lock, and it pushes values to the views only when bit 0x1
 * (data) or bit 0x2 (full refresh) is set. The superclass exposes the other views, and they carry
 * no bound expression.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3–15 of the bindings array. Slots 0–2 have no entry here; they
        // are the root layout, the name text and the score text that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.bg_mark, 4);
        sViewsWithIds.put(R.id.imBack, 5);
        sViewsWithIds.put(R.id.rb_ratingBar, 6);
        sViewsWithIds.put(R.id.rlGoPingfen, 7);
        sViewsWithIds.put(R.id.tv_comment, 8);
        sViewsWithIds.put(R.id.tvHot, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.comment_refreshLayout, 11);
        sViewsWithIds.put(R.id.rv_comment, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.tvSendComment, 14);
        sViewsWithIds.put(R.id.fragment, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index 15 read below; a smaller array
        // would make the cast of bindings[15] fail with an index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 0 is the number
        // of observed local fields, since nothing here is watched for changes and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.cyvitia.novel.pro.ui.view.star.RatingBarCustom) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // The bound views have their tags cleared and the root is tagged before invalidateAll
        // schedules the first bind, so the views start out with the empty-data values.
        this.layout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing replaces the all-ones start value, so after
                // construction only the refresh bit is pending.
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
        // Id 2 is the data variable. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setData((com.cyvitia.novel.pro.entity.NovelDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvitia.novel.pro.entity.NovelDetailInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is OR-ed under the lock so that a pending refresh bit is kept.
            // notifyPropertyChanged(2) then tells observers of the data property before a rebind
            // is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setData that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMDataNameMDataScoreJavaLangString0 = null;
        double mDataScore = 0.0;
        java.lang.String mDataName = null;
        com.cyvitia.novel.pro.entity.NovelDetailInfo mData = this.mData;

        // Mask 0x3 covers both the data bit and the refresh bit. For example, flags of 0x1 after
        // setData give 0x1 & 0x3 = 1, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the name stays null and the score stays 0.0, so the score text
                // shows "0.0"; a score of 4.5 would show "4.5".
                if (mData != null) {
                    // read Data.name
                    mDataName = mData.getName();
                    // read Data.score
                    mDataScore = mData.getScore();
                }


                // read (Data.score) + ("")
                javaLangStringMDataNameMDataScoreJavaLangString0 = (mDataScore) + ("");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMDataNameMDataScoreJavaLangString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, mDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
