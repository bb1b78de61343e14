/*
 * Fetches the App.Home.FirstInMustRead list and passes the call to loadData, with a callback bound
 * to EnterBookActivity. The request carries only the endpoint name, and the method takes no paging
 * arguments.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.ui.launch.EnterBookActivity

import io.reactivex.functions.BiConsumer

class FirstInMustModel<T> : NovelBasePresent<EnterBookActivity>() {

    fun getHomeFirstMustRead(notify: BiConsumer<EnterBookActivity, BaseListInfo<NovelInfo>>) {
        val request = NovelRequestArgs.init("App.Home.FirstInMustRead")
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getHomeFirstMustRead(request), notify)
    }

}
