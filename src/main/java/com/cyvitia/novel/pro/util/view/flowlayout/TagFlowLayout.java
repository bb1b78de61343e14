/*
 * A FlowLayout filled from a TagAdapter. A tap on a tag goes first to the OnTagClickListener;
 * when there is none, or it returns false (not handled), the layout selects the tapped tag on
 * its own: it becomes the one selected tag (a second tap clears it), shown through the views'
 * selected state.
 */
package com.cyvitia.novel.pro.util.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        /** Returns true when the click was handled. */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    /** Replaces the tags with the adapter's views. */
    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = tagView(adapter, i);
            final int position = i;
            tagView.setOnClickListener(v -> {
                if (mOnTagClickListener == null
                        || !mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this)) {
                    select(v);
                }
            });
            addView(tagView);
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void select(View tag) {
        boolean selected = !tag.isSelected();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        tag.setSelected(selected);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }
}
