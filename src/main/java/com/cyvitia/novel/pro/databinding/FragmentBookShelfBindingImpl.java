/*
 * Finds the bookshelf views; nothing is bound.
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
 * Finds the twenty bookshelf views in one pass at construction. It keeps one dirty bit that no
 * expression ever reads.
 */
public class FragmentBookShelfBindingImpl extends FragmentBookShelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots follow layout order from ll_title at 1 to tv_bookshelf_remove at 20. The list is
     * nested, since sRefreshLayout takes 13 and the list inside it takes 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.rl_history, 3);
        sViewsWithIds.put(R.id.ll_edit, 4);
        sViewsWithIds.put(R.id.rl_more, 5);
        sViewsWithIds.put(R.id.rl_sel, 6);
        sViewsWithIds.put(R.id.ll_all_sel, 7);
        sViewsWithIds.put(R.id.img_all_sel, 8);
        sViewsWithIds.put(R.id.tv_all_sel, 9);
        sViewsWithIds.put(R.id.tv_complets, 10);
        sViewsWithIds.put(R.id.fbs_notice_layout, 11);
        sViewsWithIds.put(R.id.fbs_marquee_view, 12);
        sViewsWithIds.put(R.id.sRefreshLayout, 13);
        sViewsWithIds.put(R.id.bookshelf_layout, 14);
        sViewsWithIds.put(R.id.vp_bookshelf, 15);
        sViewsWithIds.put(R.id.view_layout, 16);
        sViewsWithIds.put(R.id.rv_book_shelf, 17);
        sViewsWithIds.put(R.id.ll_bookshelf_edit, 18);
        sViewsWithIds.put(R.id.tv_bookshelf_cancel, 19);
        sViewsWithIds.put(R.id.tv_bookshelf_remove, 20);
    }
    /**
     * The root LinearLayout fills slot 0 and is held only by this subclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: root slot 0 plus ids 1 through 20. A new id needs this count raised, or its
        // slot is out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBookShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slots onto the parent's alphabetical parameters. For example, slot 14
        // becomes bookshelfLayout, 12 fbsMarqueeView, 17 rvBookShelf, 13 sRefreshLayout and 15
        // vpBookshelf. Any layout view whose real type differs from its cast throws
        // ClassCastException when the fragment inflates.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (com.cyvitia.novel.pro.ui.view.MarqueeView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            , (com.cyvitia.novel.pro.util.bannerViewpage.BannerViewPager) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved later.
        setRootTag(root);
        // Lowers the initial -1 to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single flag bit, 0x1 marks all state dirty.
                mDirtyFlags = 0x1L;
        }
        // The base class decides when executeBindings runs; nothing is evaluated synchronously
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction until the first executeBindings, since the flag is then 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, because no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with zero local fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a pass does; afterwards hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1, and it is only read or written
     * under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
