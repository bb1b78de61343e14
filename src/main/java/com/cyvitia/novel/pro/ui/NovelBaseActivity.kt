/*
 * Base of the app's screens: the layout given to the constructor is set through data binding
 * (binding), the presenter P is made from the type argument, and the screen fills in initView,
 * initData, loadData and setListener, which run in that order from onCreate. setTitleText writes
 * the top bar's title (itemTopTitle) and makes its back arrow (itemTopBack) close the screen;
 * setTopRightText and setTopRightClick fill the bar's right-hand item (itemTopRight). goLogin opens
 * the login screen.
 */
package com.cyvitia.novel.pro.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.android.baselib.ui.base.BasePresent
import com.android.baselib.ui.base.BindingActivity
import com.cyvitia.novel.pro.R

abstract class NovelBaseActivity<P : BasePresent<*>, B : ViewDataBinding>(private val layoutId: Int) :
    BindingActivity<P, B>() {

    protected val TAG: String = javaClass.simpleName

    override fun getLayoutId(): Int = layoutId

    fun setTitleText(title: String) {
        findViewById<TextView>(R.id.itemTopTitle)?.text = title
        findViewById<View>(R.id.itemTopBack)?.setOnClickListener { finish() }
    }

    fun setTopRightText(text: String) {
        findViewById<TextView>(R.id.itemTopRight)?.text = text
    }

    fun setTopRightClick(listener: View.OnClickListener) {
        findViewById<View>(R.id.itemTopRight)?.setOnClickListener(listener)
    }

    fun goLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }
}
