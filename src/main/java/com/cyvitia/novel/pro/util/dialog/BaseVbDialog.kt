/*
 * Base for dialogs whose content is a ViewBinding inflated from the subclass's type argument.
 * Construction applies the gravity, animation and size hooks to the window and sets the binding
 * root as content. The first onStart then runs initView once.
 */
package com.cyvitia.novel.pro.util.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.util.ext.inflateWithGeneric

abstract class BaseVbDialog<VB : ViewBinding> constructor(
    context: FragmentActivity,
    themeResId: Int = R.style.Just_Dialog,
) : Dialog(context, themeResId) {

    private var isInit = false
    /**
     * This is declared above the init block so the binding exists before init attaches it. The
     * hooks run inside the base constructor, before subclass properties are set, so overrides
     * should return constants.
     */
    var dBind: VB = inflateWithGeneric(layoutInflater)

    init {
        window?.let { 
            // 设置重心
            val gravity = getGravity()
            // A zero gravity keeps whatever gravity the theme gives the window.
            if (gravity != 0) {
                it.setGravity(gravity)
            }
            //动画
            val animStyle = getDialogEnterExitAnimStyle()
            if (animStyle != 0) {
                it.setWindowAnimations(animStyle)
            }
            val lp = ViewGroup.LayoutParams(getWidth(), getHeight()) 
            it.setContentView(dBind.root, lp)
            // The window is sized as well as the content. With the defaults, the dialog spans the
            // full width and is as tall as its content.
            it.setLayout(getWidth(), getHeight())
        }
    }

    //动画资源文件-set(Int)类型，不添加/0-无动画
    protected open fun getDialogEnterExitAnimStyle(): Int {
        return 0
    }
    //重心(Int)，默认重心居中-Gravity.CENTER
    protected open fun getGravity(): Int {
        return Gravity.CENTER
    }
    //宽度(Int)
    protected open fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    //高度(Int)
    protected open fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
    override fun onStart() {
        super.onStart()
        // onStart runs again each time the dialog is reshown, so this flag keeps initView from
        // rebinding listeners or data.
        if (!isInit) {
            initView()
            isInit = true
        }
    }
    abstract fun initView()

}
