/*
 * Serves FreeLimitActivity with the App.FreeLimit.Page data and an add-to-bookshelf request. Each
 * request is built with NovelRequestArgs and handed to loadData together with the caller's
 * callback. Neither method keeps state, so the order in which they are called does not matter.
 */
package com.cyvitia.novel.pro.viewmodel

import com.cyvitia.novel.pro.entity.FreeLimitInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.ui.free.FreeLimitActivity

import io.reactivex.functions.BiConsumer

class FreeLimitListModel<T> : NovelBasePresent<FreeLimitActivity>() {

    fun getFreeLimitList(notify: BiConsumer<FreeLimitActivity, FreeLimitInfo>) {
        val request = NovelRequestArgs.init("App.FreeLimit.Page")
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getHomeFreeLimitPage(request), notify)
    }

    /**
     * 将本书添加到书架
     */
    fun addBookshelf(book_id: Int, chapterId: Int, notify: BiConsumer<FreeLimitActivity, SimpleReturn>) {
        // The chapter id is sent with the book id, so addBookshelf(10, 3) sends book_id=10 and
        // chapter_id=3.
        val build = NovelRequestArgs.init("App.Book.AddBookshelf")
            .add("book_id", book_id.toString())
            .add("chapter_id", chapterId.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.addBookshelf(build), notify)
    }

}
