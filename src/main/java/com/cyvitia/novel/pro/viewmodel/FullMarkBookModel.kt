/*
 * Requests one page of App.Home.FullMarksBook for FullMarkBookActivity, with channel_type fixed at
 * 2 and the limit fixed at nine books. The caller therefore controls only the page number. The
 * built request is sent through getHomeBoutique and loadData.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.ui.forbid.FullMarkBookActivity

import io.reactivex.functions.BiConsumer

class FullMarkBookModel<T> : NovelBasePresent<FullMarkBookActivity>() {

    fun getHomeFullBook(page: Int, notify: BiConsumer<FullMarkBookActivity, BaseListInfo<NovelInfo>>) {
        val request = NovelRequestArgs.init("App.Home.FullMarksBook")
            .add("channel_type", "2")
            .add("limit", "9")
            .add("page", page.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getHomeBoutique(request), notify)
    }

}
