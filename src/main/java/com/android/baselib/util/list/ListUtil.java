/*
 * Sets up RecyclerViews: initRecyclerViewH gives one a horizontal linear layout.
 */
package com.android.baselib.util.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ListUtil {

    //横向列表
    public static void initRecyclerViewH(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
