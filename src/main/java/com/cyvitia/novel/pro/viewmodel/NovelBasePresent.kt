/*
 * Adds a direct subscription path and app-wide error handling for the novel presenters.
 * Subscriptions made without an error callback send failures to handlerErro with a null view,
 * which maps server error codes to login, sign-out, recharge or analytics actions.
 */
package com.cyvitia.novel.pro.viewmodel

import android.content.Intent

import com.android.baselib.context.AppContext
import com.android.baselib.exception.Error
import com.android.baselib.ui.base.BasePresent
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.ui.LoginActivity
import com.firebase.ui.auth.AuthUI

import io.reactivex.Observable
import io.reactivex.functions.Consumer

open class NovelBasePresent<T> : BasePresent<T>() {
    override fun <T> loadDataWithNoLifecyle(observable: Observable<T>?, onNext: Consumer<T>) {
        loadDataWithNoLifecyle(observable, onNext, Consumer { handlerErro(null, it) })
    }

    fun <T> loadDataWithNoLifecyle(observable: Observable<T>?, onNext: Consumer<T>, onError: Consumer<Throwable>) {
        // A null observable is skipped silently, so neither callback runs.
        observable?.subscribe(onNext, onError)
    }

    /**
     * Each handled code returns early, so only unhandled codes and throwables that are not Error
     * reach printStackTrace, and non-Error failures get no toast.
     */
    override fun handlerErro(view: T?, error: Throwable) {
        if (error is Error) {
            val code = error.code
            if (code == 401)//未登录
            {
                val app = MyApplication.instance
                val it = Intent(app, LoginActivity::class.java)
                // The activity is started from the application context, which Android only allows
                // with FLAG_ACTIVITY_NEW_TASK.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                app.startActivity(it)
                return
            } else if (code == 403)
            {
                // Signs out and clears stored user info, with no message shown.
                AuthUI.getInstance().signOut(MyApplication.instance)
                SpUserInfo.clear()
                return
            } else if (code == 430)//余额不足
            {
                val app = MyApplication.instance
                // Users who are not logged in go to login instead of recharge.
                if(!SpUserInfo.isLogin){
                    val it = Intent(app, LoginActivity::class.java)
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    app.startActivity(it)
                }else{
                    Config.toRecharge(app)
                    AppContext.showToast(app.getString(R.string.enough_coins))
                }
                return
            } else if (code == 420) {
                // 420 and 421 are only logged to analytics, without a toast.
                MyApplication.analytics.setError(error.message)
                return
            }else if (code == 421) {
                MyApplication.analytics.setError(error.message)
                return
            }
            AppContext.showToast(error.message)
        }
        error.printStackTrace()
    }
}
