/*
 * Concrete binding for activity_read. A static table maps each view id to a slot in an array,
 * mapBindings fills that array from the inflated root, and the private constructor casts each slot
 * into the matching field of ActivityReadBinding. The layout binds no variables or expressions, so
 * the dirty flags only record whether a pass is pending, and executeBindings has nothing to set on
 * the views.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitia.novel.pro.R;

public class ActivityReadBindingImpl extends ActivityReadBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids run from 1
     * to 44. The numbers must match the indices read in the private constructor: R.id.adContainer
     * maps to 43 here, and bindings[43] is the first view passed to super.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.readPvPage, 2);
        sViewsWithIds.put(R.id.chapterEndLayout, 3);
        sViewsWithIds.put(R.id.tv_comment, 4);
        sViewsWithIds.put(R.id.tv_add_bookshelf, 5);
        sViewsWithIds.put(R.id.tv_da_shang, 6);
        sViewsWithIds.put(R.id.readAblTopMenu, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.readBookMenuVip, 9);
        sViewsWithIds.put(R.id.bookmark, 10);
        sViewsWithIds.put(R.id.more, 11);
        sViewsWithIds.put(R.id.llBuy, 12);
        sViewsWithIds.put(R.id.tv_can_buy, 13);
        sViewsWithIds.put(R.id.tv_read_sure_buy, 14);
        sViewsWithIds.put(R.id.btnUnlockByAd, 15);
        sViewsWithIds.put(R.id.btnUnlockByAdStepTv, 16);
        sViewsWithIds.put(R.id.tv_read_batch_buy, 17);
        sViewsWithIds.put(R.id.cb_auto_pay, 18);
        sViewsWithIds.put(R.id.ll_no_money, 19);
        sViewsWithIds.put(R.id.tv_no_buy, 20);
        sViewsWithIds.put(R.id.tv_go_pay, 21);
        sViewsWithIds.put(R.id.btnUnlockByAd1, 22);
        sViewsWithIds.put(R.id.btnUnlockByAdStepTv1, 23);
        sViewsWithIds.put(R.id.readLlBottomMenu, 24);
        sViewsWithIds.put(R.id.readTvPreChapter, 25);
        sViewsWithIds.put(R.id.seekBar, 26);
        sViewsWithIds.put(R.id.readTvNextChapter, 27);
        sViewsWithIds.put(R.id.readTvCategory, 28);
        sViewsWithIds.put(R.id.readTvNightMode, 29);
        sViewsWithIds.put(R.id.comment, 30);
        sViewsWithIds.put(R.id.readTvSetting, 31);
        sViewsWithIds.put(R.id.addBookshelf, 32);
        sViewsWithIds.put(R.id.autoPagerMenu, 33);
        sViewsWithIds.put(R.id.slowDown, 34);
        sViewsWithIds.put(R.id.speed, 35);
        sViewsWithIds.put(R.id.speedUp, 36);
        sViewsWithIds.put(R.id.speedDefault, 37);
        sViewsWithIds.put(R.id.outAutoPager, 38);
        sViewsWithIds.put(R.id.fragmeLayout, 39);
        sViewsWithIds.put(R.id.readFirstLayout, 40);
        sViewsWithIds.put(R.id.adLayout, 41);
        sViewsWithIds.put(R.id.adTip, 42);
        sViewsWithIds.put(R.id.adContainer, 43);
        sViewsWithIds.put(R.id.adTopBannerContainer, 44);
    }
    /**
     * The root LinearLayout from slot 0. It has no field in ActivityReadBinding, so only this
     * class holds it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array size: slot 0 for the root plus slots 1 to 44 from sViewsWithIds. It must
        // grow along with any new slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. The casts reorder the slots
        // into the alphabetical parameter order of the super constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[24]
            , (com.cyvitia.novel.pro.ui.view.read.PageView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view once mapBindings has used it to collect the
        // views.
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag, so later lookups on that root, such as
        // bind(view), return this instance.
        setRootTag(root);
        // Marks a pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Any non-zero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write under,
        // so the value seen matches what another thread last wrote.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a pass only clears the flags, which makes
        // hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
