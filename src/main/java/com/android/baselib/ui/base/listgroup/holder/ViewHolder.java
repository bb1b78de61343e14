/*
 * Row holder of a MixTypeAdapter, keeping the data binding of the row's layout.
 */
package com.android.baselib.ui.base.listgroup.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding viewDataBinding;

    public ViewHolder(@NonNull View itemView, ViewDataBinding viewDataBinding) {
        super(itemView);
        this.viewDataBinding = viewDataBinding;
    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }
}
