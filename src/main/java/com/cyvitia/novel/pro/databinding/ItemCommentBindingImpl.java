/*
 * Concrete item_comment binding: writes the comment's avatar, name, time, text and like count, and
 * wires the row, more and reply clicks to the listener variables.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.entity.CommentInfo;
import com.cyvitia.novel.pro.util.XmlBindingAdapterKt;

/**
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock. It rewrites only the groups whose mask overlaps them,
 * and bit 0x10 from invalidateAll overlaps every mask.
 */
public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, into slot 8, while slots 0 to 7 come from the
        // layout's binding tags. That is why mapBindings below is asked for 9 slots.
        sViewsWithIds.put(R.id.rv, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, which matches
        // onFieldChange returning false. The casts hand slots 6, 5, 4 and 8 to agree, contxt,
        // moreView and rv, in the order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags mapBindings used to find each view, so they do not stay on the views.
        this.agree.setTag(null);
        this.contxt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.moreView.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // The field initializer has already set every bit. This call replaces them with 0x10,
        // which matches all four masks in executeBindings, so the first pass writes every view and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask.
                mDirtyFlags = 0x10L;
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
        // Ids 5, 3, 4 and 6 go to item, detali, edit and more, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (5 == variableId) {
            setItem((CommentInfo) variable);
        }
        else if (3 == variableId) {
            setDetali((View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setEdit((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setMore((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommentInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, so a bit set during a pass is kept
            // for the next pass instead of being cleared with the current one.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first. requestRebind only schedules a pass, so several
        // setters called in a row share one executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setDetali(@Nullable View.OnClickListener Detali) {
        this.mDetali = Detali;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setEdit(@Nullable View.OnClickListener Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setMore(@Nullable View.OnClickListener More) {
        this.mMore = More;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step claims exactly the bits pending now. A
        // setter that runs after this keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        java.lang.String itemUserName = null;
        java.lang.String itemTime = null;
        java.lang.String itemContent = null;
        java.lang.String itemAgreeCount = null;
        // The item is read once, so the whole pass uses the same item.
        CommentInfo item = mItem;

        // The mask 0x11 means a new item (0x1) or a full invalidation (0x10). For example, setItem
        // alone leaves flags at 0x1, so this block runs and the three listener blocks are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null item every string stays null and is still passed on, so the views are
            // rewritten with null instead of keeping an earlier item's values.
            if (item != null) {
                itemAvatar = item.getAvatar();
                itemUserName = item.getUser_name();
                itemTime = item.getTime();
                itemContent = item.getContent();
                // Concatenating with an empty string turns the count into text, so 12 becomes
                // "12".
                itemAgreeCount = "" + item.getAgree_count();
            }
            XmlBindingAdapterKt.loadImageCenterCropWith4Radius(this.mboundView1, itemAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, itemUserName);
            TextViewBindingAdapter.setText(this.mboundView3, itemTime);
            TextViewBindingAdapter.setText(this.contxt, itemContent);
            TextViewBindingAdapter.setText(this.agree, itemAgreeCount);
        }
        // The mask 0x12 means detali changed or a full invalidation. The root layout then takes
        // the current mDetali, which may be null.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(mDetali);
        }
        // The mask 0x14 means edit changed or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView7.setOnClickListener(mEdit);
        }
        // The mask 0x18 means more changed or a full invalidation. For example, after setMore
        // alone the flags are 0x8, so only this block runs.
        if ((dirtyFlags & 0x18L) != 0) {
            this.moreView.setOnClickListener(mMore);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): detali
        flag 2 (0x4L): edit
        flag 3 (0x8L): more
        flag 4 (0x10L): null
    flag mapping end*/
}
