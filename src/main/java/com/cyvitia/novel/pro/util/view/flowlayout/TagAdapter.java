/*
 * Supplies the tags of a TagFlowLayout: one view per item of the list, made by getView.
 */
package com.cyvitia.novel.pro.util.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** The view for the tag at [position]; [parent] is the layout it goes into. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
