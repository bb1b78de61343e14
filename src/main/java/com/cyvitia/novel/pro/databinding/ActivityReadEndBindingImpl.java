/*
 * Shows one similar book. setItem stores a SimilarInfo and raises a dirty bit. executeBindings
 * later reads the nested NovelDetailInfo and its BookChapter, then pushes name, cover, VIP badge,
 * score, author, chapter title and text, and category name into the views. Views bound by
 * expressions sit in slots 1 to 9 of the bindings array, and views reached only by id sit in slots
 * 10 to 22. Both dirty bits are tested together, so either a new item or invalidateAll refreshes
 * every bound view in one pass.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.db.entity.BookChapter;
import com.cyvitia.novel.pro.entity.NovelDetailInfo;
import com.cyvitia.novel.pro.entity.SimilarInfo;

public class ActivityReadEndBindingImpl extends ActivityReadEndBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with ids and no bound expression are listed here, starting at 10. Slots 1 to 9 go
     * to expression-bound views, which mapBindings finds through tags rather than ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.topLayout, 11);
        sViewsWithIds.put(R.id.bookType, 12);
        sViewsWithIds.put(R.id.bookType1, 13);
        sViewsWithIds.put(R.id.hurry, 14);
        sViewsWithIds.put(R.id.addBookshelf, 15);
        sViewsWithIds.put(R.id.oar, 16);
        sViewsWithIds.put(R.id.change, 17);
        sViewsWithIds.put(R.id.goBookLayout, 18);
        sViewsWithIds.put(R.id.ll_tougao, 19);
        sViewsWithIds.put(R.id.change1, 20);
        sViewsWithIds.put(R.id.addBookshelf1, 21);
        sViewsWithIds.put(R.id.goTop, 22);
    }
    /**
     * Expression-bound views from slots 0 to 9 that have no field in ActivityReadEndBinding. Slots
     * 4 and 7 are bookName and tvFinishNum, which do have fields.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityReadEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root, the nine expression-bound views, and the thirteen id views numbered
        // 10 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityReadEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.bookName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFinishNum.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every item view even if setItem is never called,
        // showing the null-item defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full refresh and 0x1 marks a changed item. Assigning here drops
                // an earlier 0x1, but the 0x3 mask in executeBindings treats both bits alike.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false so the caller can tell it was not handled.
        if (5 == variableId) {
            setItem((com.cyvitia.novel.pro.entity.SimilarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SimilarInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Or-ed in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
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
        // Copies the flags and clears them under the lock. A setItem arriving during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double itemBookScore = 0.0;
        SimilarInfo item = mItem;
        int itemBookVipVisibility = 0;
        java.lang.String itemBookName = null;
        java.lang.String itemBookScoreText;
        java.lang.String itemBookThumb;
        java.lang.String itemBookAuthor;
        java.lang.String itemBookCategoryName;
        java.lang.String itemBookChapterTitle;
        java.lang.String itemBookChapterContent;

        // Values are read only when bit 0x1 or 0x2 is set. With neither, every string stays null
        // and the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                NovelDetailInfo itemBook = null;
                if (item != null) {
                    itemBook = item.getSimilar_book();
                }

                boolean itemBookVip;
                BookChapter itemBookChapter;
                // A null item or a null similar book leaves the score at 0.0, the strings null and
                // itemBookVip false.
                if (itemBook != null) {
                    itemBookScore = itemBook.getScore();
                    itemBookThumb = itemBook.getThumb();
                    itemBookAuthor = itemBook.getAuthor_name();
                    itemBookCategoryName = itemBook.getCategory_name();
                    itemBookVip = itemBook.isVip();
                    itemBookChapter = itemBook.getChapter_detail();
                    itemBookName = itemBook.getName();
                }
                else {
                    itemBookThumb = null;
                    itemBookAuthor = null;
                    itemBookCategoryName = null;
                    itemBookChapter = null;
                    itemBookVip = false;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemBookVip) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Concatenation formats the double with Double.toString, so a score of 8.5 shows
                // as "8.5" and a missing book shows "0.0".
                itemBookScoreText = "" + itemBookScore;
                // the VIP badge is only shown for VIP books
                if (!itemBookVip) {
                    // The visibility starts at 0, which is View.VISIBLE, so only the non-VIP case
                    // needs a change. A null book counts as non-VIP and hides the badge.
                    itemBookVipVisibility = android.view.View.GONE;
                }

                // Title and content stay null when the book has no chapter detail, which leaves
                // those two text views empty.
                if (itemBookChapter != null) {
                    itemBookChapterContent = itemBookChapter.getContent();
                    itemBookChapterTitle = itemBookChapter.getTitle();
                }
                else {
                    itemBookChapterTitle = null;
                    itemBookChapterContent = null;
                }
        }
        else {
            itemBookChapterContent = null;
            itemBookScoreText = null;
            itemBookChapterTitle = null;
            itemBookThumb = null;
            itemBookAuthor = null;
            itemBookCategoryName = null;
        }
        // Applies all values together. TextViewBindingAdapter.setText skips views whose text is
        // already equal, so rebinding an unchanged item does little work.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, itemBookName);
            // Passes the thumb string as it is, null included, to the project adapter that loads
            // the cover into mboundView2.
            com.cyvitia.novel.pro.util.XmlBindingAdapterKt.loadImageCenterCropWith4Radius(this.mboundView2, itemBookThumb);
            this.mboundView3.setVisibility(itemBookVipVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBookScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemBookAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemBookChapterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemBookChapterContent);
            // tvFinishNum receives the category name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishNum, itemBookCategoryName);
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll assigns 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
