/*
 * RecyclerView that applies ListUtil.initRecyclerViewH from every constructor and keeps at most
 * one item decoration at a time. Each newly added decoration replaces the one previously added
 * through this method.
 */
package com.android.baselib.util.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyHRecyclerView extends RecyclerView {

    public MyHRecyclerView( Context context ) {
        super(context);
        init();
    }

    public MyHRecyclerView( Context context, AttributeSet attrs ) {
        super(context, attrs);
        init();
    }

    public MyHRecyclerView( Context context, AttributeSet attrs, int defStyle ) {
        super(context, attrs, defStyle);
        init();
    }

    private void init( ) {
        ListUtil.initRecyclerViewH(getContext(), this);
    }

    private ItemDecoration mItemDecoration;

    @Override
    public void addItemDecoration( @NonNull ItemDecoration decor ) {
        // Removing the previous decoration first means repeated calls leave exactly one decoration
        // instead of stacking them.
        if (mItemDecoration != null) removeItemDecoration(mItemDecoration);
        mItemDecoration = decor;
        super.addItemDecoration(decor);
    }
}
