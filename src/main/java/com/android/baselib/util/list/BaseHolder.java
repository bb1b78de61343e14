/*
 * Shared view-holder base type, letting one adapter create both placeholder and data holders.
 */
package com.android.baselib.util.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder( @NonNull View itemView ) {
        super(itemView);
    }
}
