/*
 * After BaseFragment supplies the view, casts the binding from getViewDataBinding to T, runs the
 * subclass's initView and then initData, and registers itself on the view lifecycle so every event
 * is logged. The context captured in onAttach backs mActivity, and mmkv fetches the default MMKV
 * store on each access.
 */
package com.android.baselib.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

import com.android.baselib.util.UIHelper
import com.tencent.mmkv.MMKV

/**
 * 描述：含有ViewBinding的BindingFragment   使用注解模式
 * 生命周期 ： Android Jetpack的Lifecycle又叫生命周期管理组件可以让开发者轻松的构建在Activity和Fragment的生命周期内检测到变化的组件，方便及时的管理组件的生命周期，释放资源避免内存泄漏
 * Lifecycle- Lifecycle是一个类，用来存储组件（Activity/Fragment）的生命周期状态，允许其他对象观察此状态，它使用两个主要的枚举跟踪其关联组件的生命周期状态（Event和State）
 * 自定义 LifecycleObserver 的几种注解。
 *  1.ON_CREATE：与 Activity/Fragment 的执行时机一致
 *  2.ON_START
 *  3.ON_RESUME
 *  4.ON_PAUSE
 *  5.ON_STOP
 *  6.ON_DESTROY
 *  7.ON_ANY
 *
 * 任何类只要实现 LifecycleObserver 接口，即可获得感知宿主（Activity/Fragment）生命周期变化的能力，可通过 getLifecycle 方法获取Lifecycle ，并添加观察者，观察宿主的生命周期状态变化，进行响应处理
 */
abstract class BindingFragment<P : BasePresent<*>, T : ViewBinding> : BaseFragment<P>(),LifecycleObserver {
    lateinit var binding: T
    protected val TAG = this.javaClass.simpleName

    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading mActivity before this runs throws an uninitialized-property exception, and it
        // throws a cast exception if the host is not a FragmentActivity.
        mContext = context
    }
    val mActivity: FragmentActivity
        get() = mContext as FragmentActivity

    abstract fun initView()
    abstract fun initData()
    @Suppress("UNCHECKED_CAST")
    override fun initView(savedInstanceState: Bundle?, fragmentView: View?) {
        super.initView(savedInstanceState, fragmentView)
        // T is erased, so this cast checks only for ViewBinding, and a binding of the wrong
        // subtype fails later when it is used as T.
        binding = getViewDataBinding() as T
        //initView在子类中实现
        initView()
        initData()
        // Added after both hooks, on the view's lifecycle rather than the fragment's, so each
        // newly created view registers the observer again.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }
    @get:JvmName("getMMKV")
    val mmkv: MMKV?
        get() = MMKV.defaultMMKV()
    /**
     * ON_ANY delivers every event, and each one is logged with the fragment's simple class name.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    protected open fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        UIHelper.showLog("onLifecycleChanged", TAG + "  >>  " +event)
    }
}
