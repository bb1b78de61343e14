/*
 * Activity counterpart of BindingFragment: after BaseActivity sets the layout, takes the binding
 * from getViewDataBinding as T (getBinding) and runs the subclass's initView and then initData.
 * getMMKV fetches the default MMKV store on each call.
 */
package com.android.baselib.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.mmkv.MMKV;

public abstract class BindingActivity<P extends BasePresent<?>, T extends ViewBinding> extends BaseActivity<P> {
    private T binding;

    public T getBinding() {
        return binding;
    }

    public abstract void initView();

    public abstract void initData();

    @SuppressWarnings("unchecked")
    @Override
    public void initView(@Nullable Bundle savedInstanceState, @Nullable View fragmentView) {
        // T is erased, so a binding of the wrong subtype fails only where it is used as T.
        binding = (T) getViewDataBinding();
        initView();
        initData();
    }

    public MMKV getMMKV() {
        return MMKV.defaultMMKV();
    }
}
