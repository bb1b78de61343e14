/*
 * Concrete fragment_book_city binding; it has no expressions, so a pass only clears the dirty flag.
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
 * Looks up the eight book city views once, in the constructor. It keeps a single dirty bit that is
 * set and cleared but never read by an expression.
 */
public class FragmentBookCityBindingImpl extends FragmentBookCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots in layout order: rg_tab 1, ll_search 2, img_gift 3, red_view 4, view_pager 5,
     * rl_float_view 6, img_float 7, rl_float_close 8. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no other binding layout is included here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_tab, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.img_gift, 3);
        sViewsWithIds.put(R.id.red_view, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.rl_float_view, 6);
        sViewsWithIds.put(R.id.img_float, 7);
        sViewsWithIds.put(R.id.rl_float_close, 8);
    }
    /**
     * Unlike the activity bindings, this root is a RelativeLayout, and it is kept only here and
     * not in the parent class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBookCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus ids 1 to 8. The count has to grow with any added id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBookCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into alphabetical parameters: 7 goes to imgFloat, 3 to imgGift,
        // 2 to llSearch, 4 to redView, 1 to rgTab, 8 to rlFloatClose, 6 to rlFloatView and 5 to
        // viewPager. A view type mismatch throws ClassCastException while the fragment's view is
        // being bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's data binding tag after mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view later.
        setRootTag(root);
        // Replaces the initial all-ones value with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the one defined flag, meaning everything is dirty.
            mDirtyFlags = 0x1L;
        }
        // Hands scheduling to the base class, which later invokes executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due; it is 0x1 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, as the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at -1 (all bits set) and becomes 0x1 in the constructor. All access is synchronized
     * on this binding.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
