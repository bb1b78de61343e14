/*
 * Builds the fragment_mine binding by mapping the inflated tree in one pass into a 41-slot array,
 * then casting each slot into the matching field of FragmentMineBinding. Slot 0 is the root
 * ScrollView, and slots 1 through 40 come from the id table built in the static block. The layout
 * declares no variables and no observed fields. The dirty-flag methods therefore only record that
 * a rebind was requested, and executeBindings has nothing to do beyond clearing the flags.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitia.novel.pro.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings here.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.balance maps to
        // 16, and the constructor casts bindings[16] to TextView and passes it as balance. Slot
        // numbers must stay unique and between 1 and 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userImage, 1);
        sViewsWithIds.put(R.id.fm_msg_layout, 2);
        sViewsWithIds.put(R.id.fm_msg_dot, 3);
        sViewsWithIds.put(R.id.loginText, 4);
        sViewsWithIds.put(R.id.vipIcon, 5);
        sViewsWithIds.put(R.id.loginText2, 6);
        sViewsWithIds.put(R.id.userLayout, 7);
        sViewsWithIds.put(R.id.mineUserEdit, 8);
        sViewsWithIds.put(R.id.mineTopRightImage, 9);
        sViewsWithIds.put(R.id.mineTopRightText, 10);
        sViewsWithIds.put(R.id.mineAccountBack, 11);
        sViewsWithIds.put(R.id.mineAccountIcon, 12);
        sViewsWithIds.put(R.id.ll_account, 13);
        sViewsWithIds.put(R.id.mineAccountText, 14);
        sViewsWithIds.put(R.id.tv_go_pay, 15);
        sViewsWithIds.put(R.id.balance, 16);
        sViewsWithIds.put(R.id.mineAccountVip, 17);
        sViewsWithIds.put(R.id.mineVipIcon, 18);
        sViewsWithIds.put(R.id.mineVipText, 19);
        sViewsWithIds.put(R.id.vipTime, 20);
        sViewsWithIds.put(R.id.mineBanner, 21);
        sViewsWithIds.put(R.id.ll_welfare, 22);
        sViewsWithIds.put(R.id.mineContributeBack, 23);
        sViewsWithIds.put(R.id.mineContributeTitle, 24);
        sViewsWithIds.put(R.id.ll_author_btn, 25);
        sViewsWithIds.put(R.id.update, 26);
        sViewsWithIds.put(R.id.contributeNew, 27);
        sViewsWithIds.put(R.id.management, 28);
        sViewsWithIds.put(R.id.column, 29);
        sViewsWithIds.put(R.id.minePlayLayout, 30);
        sViewsWithIds.put(R.id.llAutoPay, 31);
        sViewsWithIds.put(R.id.downloadLayout_line, 32);
        sViewsWithIds.put(R.id.downloadLayout, 33);
        sViewsWithIds.put(R.id.preference, 34);
        sViewsWithIds.put(R.id.myComment, 35);
        sViewsWithIds.put(R.id.mineBottomLayout, 36);
        sViewsWithIds.put(R.id.register_author, 37);
        sViewsWithIds.put(R.id.customer, 38);
        sViewsWithIds.put(R.id.llHelpAndFeedback, 39);
        sViewsWithIds.put(R.id.mineSetting, 40);
    }
    /**
     * The root ScrollView from slot 0; the parent class has no public field for it, so it is held
     * here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one root slot plus the 40 ids in sViewsWithIds; the count must cover the highest
        // slot, 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, which matches onFieldChange
        // returning false. Each cast below must agree with the slot given to that view's id in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[32]
            , (com.android.baselib.ui.widget.conner.TipView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's layout marker tag has served its purpose in mapBindings, so it is cleared
        // before setRootTag stores this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever requests a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate, so views keep whatever
            // values code sets on them directly.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1. All reads
     * and writes happen inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
