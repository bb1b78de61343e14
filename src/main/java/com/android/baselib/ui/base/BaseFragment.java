/*
 * Fragment base. onAttach makes the presenter named by the type argument P (once per fragment)
 * and onCreate attaches this fragment to it. The view is inflated from getLayoutId through data
 * binding (getViewDataBinding). For each newly inflated view, initView (with the saved state and
 * the view), loadData and setListener run in that order; createView runs every time the fragment
 * shows a view. When retentionData returns true the first view is kept and shown again after the
 * fragment's view is destroyed and recreated, so only createView runs then.
 */
package com.android.baselib.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.android.baselib.context.AppContext;

public abstract class BaseFragment<P extends BasePresent<?>> extends Fragment {
    protected P presenter;
    private ViewDataBinding viewDataBinding;
    private View fragmentView;
    private boolean newView;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (presenter == null) {
            presenter = (P) BasePresent.create(getClass(), BaseFragment.class);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            ((BasePresent) presenter).attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (retentionData() && fragmentView != null) {
            // The kept view may still sit in the container it was shown in before.
            ViewGroup parent = (ViewGroup) fragmentView.getParent();
            if (parent != null) {
                parent.removeView(fragmentView);
            }
            newView = false;
            return fragmentView;
        }
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        fragmentView = viewDataBinding.getRoot();
        newView = true;
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (newView) {
            initView(savedInstanceState, view);
            loadData(savedInstanceState);
            setListener();
        }
        createView();
    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    //布局id
    public abstract int getLayoutId();

    //初始化控件，每个新布局一次
    public void initView(@Nullable Bundle savedInstanceState, @Nullable View fragmentView) {
    }

    //加载数据
    public void loadData(@Nullable Bundle savedInstanceState) {
    }

    //设置监听
    public void setListener() {
    }

    //每次显示布局时调用
    public void createView() {
    }

    //是否保留布局
    public boolean retentionData() {
        return false;
    }

    public void showToast(String msg) {
        AppContext.showToast(msg);
    }
}
