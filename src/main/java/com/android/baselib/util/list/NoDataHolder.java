/*
 * Holder for the single placeholder row shown when the list is empty.
 */
package com.android.baselib.util.list;

import android.view.View;

import androidx.annotation.NonNull;

public class NoDataHolder extends BaseHolder {

    public NoDataHolder(@NonNull View itemView) {
        super(itemView);
    }
}
