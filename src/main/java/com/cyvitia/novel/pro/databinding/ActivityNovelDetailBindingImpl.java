/*
 * Concrete binding for the novel detail screen that copies fields of a NovelDetailInfo into eight
 * views whenever the item changes. The constructor locates all 44 views in one mapBindings pass
 * and hands the id-carrying ones to the parent. It keeps the expression-bound views that have no
 * public field, then calls invalidateAll to schedule the first bind. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind, with bit 0x1 marking a new item and bit 0x2 a full
 * invalidation. The library later calls executeBindings, which snapshots and clears the flags
 * under the object lock and then reads the item and writes the views.
 */
package com.cyvitia.novel.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.R;

public class ActivityNovelDetailBindingImpl extends ActivityNovelDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.img_detail_bg, 10);
        sViewsWithIds.put(R.id.ll_tougao, 11);
        sViewsWithIds.put(R.id.tv_finish_num, 12);
        sViewsWithIds.put(R.id.img_detail_vip, 13);
        sViewsWithIds.put(R.id.rl_back, 14);
        sViewsWithIds.put(R.id.view_top, 15);
        sViewsWithIds.put(R.id.img_jubao, 16);
        sViewsWithIds.put(R.id.ll_detail_bg, 17);
        sViewsWithIds.put(R.id.ll_score, 18);
        sViewsWithIds.put(R.id.rb_ratingBar, 19);
        sViewsWithIds.put(R.id.tv_detail_favor, 20);
        sViewsWithIds.put(R.id.tv_detail_read, 21);
        sViewsWithIds.put(R.id.rl_des, 22);
        sViewsWithIds.put(R.id.img_detail_xl, 23);
        sViewsWithIds.put(R.id.payTypeLayout, 24);
        sViewsWithIds.put(R.id.chapterLayout, 25);
        sViewsWithIds.put(R.id.tv_update, 26);
        sViewsWithIds.put(R.id.adLayout, 27);
        sViewsWithIds.put(R.id.commentsLayout, 28);
        sViewsWithIds.put(R.id.commentListLayout, 29);
        sViewsWithIds.put(R.id.commentRv, 30);
        sViewsWithIds.put(R.id.writeComment, 31);
        sViewsWithIds.put(R.id.readComment, 32);
        sViewsWithIds.put(R.id.commentsNull, 33);
        sViewsWithIds.put(R.id.sendComment, 34);
        sViewsWithIds.put(R.id.rv_detail_like, 35);
        sViewsWithIds.put(R.id.llJoinBookshelf, 36);
        sViewsWithIds.put(R.id.img_add_bookshelf, 37);
        sViewsWithIds.put(R.id.tv_add_bookshelf, 38);
        sViewsWithIds.put(R.id.ll_detail_download, 39);
        sViewsWithIds.put(R.id.tv_start_read, 40);
        sViewsWithIds.put(R.id.ll_top_title, 41);
        sViewsWithIds.put(R.id.rl_top_back, 42);
        sViewsWithIds.put(R.id.fragmeLayout, 43);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root of the layout; the other mboundView fields are views written by executeBindings that
     * the parent class does not expose: 1 gets the thumbnail, 2 the VIP visibility, 3 and 8 the
     * name, 7 the newest chapter title.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ActivityNovelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the length of the bindings array, one slot for each index 0 to 43 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityNovelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, since item is a plain variable rather than an observable
        // field. Slots are fixed per view, for example tvDetailScore takes bindings[5] and
        // tvDetailDes bindings[6], so these indexes and the sViewsWithIds table must change
        // together with the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[11]
            , (com.cyvitia.novel.pro.util.view.flowlayout.TagFlowLayout) bindings[24]
            , (com.cyvitia.novel.pro.ui.view.star.RatingBarCustom) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings relied on to find this view; the same is done for every
        // expression-bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvDetailDes.setTag(null);
        this.tvDetailScore.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls for the same view
        // return it instead of creating a second one.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces every expression to be recomputed because executeBindings
                // tests the mask 0x3.
                mDirtyFlags = 2L;
        }
        // Asks the library to run executeBindings on a later frame rather than immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and it is routed to setItem; any other id returns false
        // so the caller learns the variable is not part of this layout. A value of another type
        // makes the cast throw ClassCastException.
        if (5 == variableId) {
            setItem((com.cyvitia.novel.pro.entity.NovelDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cyvitia.novel.pro.entity.NovelDetailInfo Item) {
        // The field is assigned before the flag is raised, so the bind triggered by this flag
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 5 that the item changed, then schedules
        // the rebind.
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
            // Taking and zeroing the flags together under the lock means a setItem arriving during
            // this bind sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUrl = null;
        // Reads mItem once so every view in this pass sees the same item even if setItem runs
        // meanwhile.
        com.cyvitia.novel.pro.entity.NovelDetailInfo item = mItem;
        int itemIsVipViewVISIBLEViewGONE = 0;
        java.lang.String itemAuthorName = null;
        java.lang.String itemDescription = null;
        java.lang.String itemScoreJavaLangStringValueOf = null;
        java.lang.String itemName = null;
        com.cyvitia.novel.pro.entity.NewestChapterInfo itemNewestChapter = null;
        java.lang.String itemNewestChapterTitle = null;
        double itemScore = 0.0;
        boolean itemIsVip = false;

        // Either a new item (0x1) or a full invalidation (0x2) recomputes all values; with a null
        // item they keep their defaults: null texts, isVip false, score 0.0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.newestChapter
                    itemNewestChapter = item.getNewest_chapter();
                    // read item.isVip
                    itemIsVip = item.isVip();
                    // read item.authorName
                    itemAuthorName = item.getAuthor_name();
                    // read item.name
                    itemName = item.getName();
                    // read item.score
                    itemScore = item.getScore();
                    // read item.thumb
                    itemUrl = item.getThumb();
                }
            // Records which side of the isVip choice was taken in the local copy of the flags
            // only; the field mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsVip) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The newest chapter may be null even when the item is not; the title then stays
                // null and that text view is cleared.
                if (itemNewestChapter != null) {
                    // read item.newestChapter.title
                    itemNewestChapterTitle = itemNewestChapter.getTitle();
                }


                // read item.isVip ? View.VISIBLE : View.GONE
                itemIsVipViewVISIBLEViewGONE = (itemIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // read "" + item.score
                itemScoreJavaLangStringValueOf = "" + itemScore;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail URL is passed even when null, so that helper decides what a missing
            // image shows.
            com.cyvitia.novel.pro.util.XmlBindingAdapterKt.loadImageCenterCropWith4Radius(this.mboundView1, itemUrl);
            this.mboundView2.setVisibility(itemIsVipViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves a view untouched when the text is unchanged,
            // so rebinding the same item is cheap; the name is written to both mboundView3 and
            // mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemNewestChapterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, itemAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailDes, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScore, itemScoreJavaLangStringValueOf);
        }
    }
}
