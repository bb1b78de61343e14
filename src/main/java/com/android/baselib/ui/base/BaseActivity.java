/*
 * Activity base. onCreate makes the presenter named by the type argument P and attaches this
 * activity to it, sets the layout from getLayoutId through data binding (getViewDataBinding gives
 * the binding, or null for a layout without one), then calls initView with the saved state and
 * the layout's root view, loadData and setListener, in that order. mActivity (getActivity) is this
 * activity; getPresenter gives the presenter as the type the caller names.
 */
package com.android.baselib.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.context.AppContext;

public abstract class BaseActivity<P extends BasePresent<?>> extends AppCompatActivity {
    protected P presenter;
    protected AppCompatActivity mActivity;
    private ViewDataBinding viewDataBinding;

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        presenter = (P) BasePresent.create(getClass(), BaseActivity.class);
        if (presenter != null) {
            ((BasePresent) presenter).attachView(this);
        }
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        View fragmentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        initView(savedInstanceState, fragmentView);
        loadData(savedInstanceState);
        setListener();
    }

    public AppCompatActivity getActivity() {
        return mActivity;
    }

    /**
     * The presenter as the type the caller names, e.g. getPresenter<SearchModel>() from Kotlin.
     */
    @SuppressWarnings("unchecked")
    public <T> T getPresenter() {
        return (T) presenter;
    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    //布局id
    public abstract int getLayoutId();

    //初始化控件
    public abstract void initView(@Nullable Bundle savedInstanceState, @Nullable View fragmentView);

    //加载数据
    public abstract void loadData(@Nullable Bundle savedInstanceState);

    //设置监听
    public abstract void setListener();

    public static void showToast(String msg) {
        AppContext.showToast(msg);
    }
}
