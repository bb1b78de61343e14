/*
 * Fetches book details for a reading view of any type T. It sends the same App.Book.Detail request
 * as NovelDetailModel.getNovelDetail and delivers the result with the view through notify.
 */
package com.cyvitia.novel.pro.viewmodel

import com.cyvitia.novel.pro.entity.NovelDetailInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs

import io.reactivex.functions.BiConsumer

class ReadChapterModel<T> : NovelBasePresent<T>() {
    fun getNovelDetail(id: Int, notify: BiConsumer<T, NovelDetailInfo>) {
        val data = NovelRequestArgs.init("App.Book.Detail")
            .add("id", id.toString())
            .build()
        loadData(getApiServer(AppNetService::class.java).getBookDetail(data), notify)
    }
}
