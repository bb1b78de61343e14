/*
 * One row kind of a MixTypeAdapter: its layout, which rows it takes, how it fills a row, and how
 * many grid columns the row spans (isFullSpan: the whole width).
 */
package com.android.baselib.ui.base.listgroup.holder;

public interface ItemViewDelegate<T> {

    //布局id
    int getItemViewLayoutId();

    //是否是该类型
    boolean isForViewType(T item, int position);

    //绑定数据
    void convert(ViewHolder holder, T t, int position);

    //在网格中占的列数
    int getSpanCount();

    //是否占满一行
    boolean isFullSpan();
}
