/*
 * Data-row holder that keeps the ViewBinding made in SimpleAdapter.onCreateViewHolder, so binding
 * code reaches views without repeated lookups.
 */
package com.android.baselib.util.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public class SimpleHolder<VB extends ViewBinding> extends BaseHolder {

    VB itemB;

    public SimpleHolder(@NonNull View itemView, VB itemB) {
        super(itemView);
        this.itemB = itemB;
    }

}
