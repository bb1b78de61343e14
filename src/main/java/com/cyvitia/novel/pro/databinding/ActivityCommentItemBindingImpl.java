/*
 * Fills the comment item's views from a CommentInfo: the constructor finds every view once, and
 * each rebind writes the comment text, avatar, user name, time and VIP badge visibility. setData
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the object lock and updates all five views when bit 0x1 (data) or bit 0x2
 * (full refresh) is set. The superclass holds the remaining views, which are not tied to any
 * expression.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

public class ActivityCommentItemBindingImpl extends ActivityCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids cover slots 6–14. Slots 0–5 are the root layout, the avatar, the user name, the VIP
        // icon, the content and the time, all filled for views that have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.comment_item, 8);
        sViewsWithIds.put(R.id.more, 9);
        sViewsWithIds.put(R.id.comment_refreshLayout, 10);
        sViewsWithIds.put(R.id.rv_comment, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.tvSendComment, 13);
        sViewsWithIds.put(R.id.fragment, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold indices 0–14; 14 is the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor: commentItem comes from slot
        // 8, commentRefreshLayout from slot 10, contxt from slot 4, and so on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            );
        // Every bound view has its tag cleared before the first bind is scheduled. This includes
        // the two views kept only here, mboundView0 and mboundView2.
        this.contxt.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.time.setTag(null);
        this.vipIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, replacing the all-ones start value so that only
                // the refresh bit 0x2 remains.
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
        // Only id 2, the data variable, is accepted; false tells the caller the variable is not
        // part of this layout.
        if (2 == variableId) {
            setData((com.cyvitia.novel.pro.entity.CommentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvitia.novel.pro.entity.CommentInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending refresh bit. For example, flags of 0x2 after construction
            // become 0x3, and a single rebind serves both.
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
        // Taking and zeroing the flags together lets a setData that lands during this pass set a
        // new bit and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataContent = null;
        java.lang.String DataUser_name = null;
        java.lang.String javaLangStringDataContentJavaLangString0 = null;
        int DataVipIconAndroidViewVISIBLEAndroidViewGONE = 0;
        java.lang.String DataTime = null;
        java.lang.String javaLangStringDataTimeJavaLangString0 = null;
        boolean DataVip = false;
        java.lang.String DataAvatar = null;
        com.cyvitia.novel.pro.entity.CommentInfo Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: null text and avatar, and vip
                // false, so the badge is hidden.
                if (Data != null) {
                    // read Data.content
                    DataContent = Data.getContent();
                    // read Data.user_name
                    DataUser_name = Data.getUser_name();
                    // read Data.avatar
                    DataAvatar = Data.getAvatar();
                    // read Data.vip
                    DataVip = Data.isVip();
                    // read Data.time
                    DataTime = Data.getTime();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(DataVip) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (Data.content) + ("")
                javaLangStringDataContentJavaLangString0 = (DataContent) + ("");


                // read Data.vip ? View.VISIBLE : View.GONE
                DataVipIconAndroidViewVISIBLEAndroidViewGONE = ((DataVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (Data.time) + ("")
                javaLangStringDataTimeJavaLangString0 = (DataTime) + ("");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contxt, javaLangStringDataContentJavaLangString0);
            // The avatar, which may be null, is handed to loadImageCenterCropWith4Radius for this
            // ImageView; that function decides how the image is loaded.
            com.cyvitia.novel.pro.util.XmlBindingAdapterKt.loadImageCenterCropWith4Radius(this.image, DataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DataUser_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, javaLangStringDataTimeJavaLangString0);
            this.vipIcon.setVisibility(DataVipIconAndroidViewVISIBLEAndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
        flag 2 (0x4L): Data.vip ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Data.vip ? View.VISIBLE : View.GONE
    flag mapping end*/
}
