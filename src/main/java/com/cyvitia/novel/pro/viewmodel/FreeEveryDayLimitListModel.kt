/*
 * Serves FreeEveryDayLimitActivity with two independent requests: the App.FreeLimit.EverydayMore
 * data, and adding a book to the bookshelf. Each request is built with NovelRequestArgs and handed
 * to the inherited loadData together with the caller's callback. Neither method keeps state.
 */
package com.cyvitia.novel.pro.viewmodel

import com.cyvitia.novel.pro.entity.FreeEveryDayInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.ui.free.FreeEveryDayLimitActivity

import io.reactivex.functions.BiConsumer

class FreeEveryDayLimitListModel<T> : NovelBasePresent<FreeEveryDayLimitActivity>() {

    fun getFreeLimitList(notify: BiConsumer<FreeEveryDayLimitActivity, FreeEveryDayInfo>) {
        val request = NovelRequestArgs.init("App.FreeLimit.EverydayMore")
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getHomeFreeEveryDayLimitPage(request), notify)
    }

    /**
     * 将本书添加到书架
     */
    fun addBookshelf(book_id: Int, chapterId: Int, notify: BiConsumer<FreeEveryDayLimitActivity, SimpleReturn>) {
        // Both ids are converted to text, so addBookshelf(10, 1) sends book_id=10 and
        // chapter_id=1.
        val build = NovelRequestArgs.init("App.Book.AddBookshelf")
            .add("book_id", book_id.toString())
            .add("chapter_id", chapterId.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.addBookshelf(build), notify)
    }

}
