/*
 * Loads the App.Start.Config settings through loadDataWithNoLifecyle, so the callback is a plain
 * Consumer that takes only the ServiceConfig.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.jk.OnSimpleListener
import com.cyvitia.novel.pro.entity.ServiceConfig
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs

import io.reactivex.functions.Consumer

class LaunchViewModel<T> : NovelBasePresent<T>() {

    fun getAppStartConfig(
        notify: Consumer<ServiceConfig>,
        onErrorListener: OnSimpleListener? = null
    ) {
        val request = NovelRequestArgs.init("App.Start.Config").build()
        val apiServer = getApiServer(AppNetService::class.java)
        // On failure the stack trace is printed and onErrorListener is notified if one was given.
        // With the default null, only the trace is printed.
        loadDataWithNoLifecyle(apiServer.getAppStartConfig(request), notify, {
            it.printStackTrace()
            onErrorListener?.onListen()
        })
    }
}
