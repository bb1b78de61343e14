/*
 * Loads the reading history ten entries per page and deletes entries from it. Both take the same
 * path: build the request, then call loadData with a callback bound to ReadHistoryActivity.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.ui.bookshelf.ReadHistoryActivity

import io.reactivex.functions.BiConsumer

class BookReadHistoryModel : NovelBasePresent<ReadHistoryActivity>() {

    fun getReadHistory(page: Int, notify: BiConsumer<ReadHistoryActivity, BaseListInfo<NovelInfo>>) {
        val builder = NovelRequestArgs.init("App.Book.History").add("page", page.toString()).add("limit", "10").build()
        loadData(getApiServer(AppNetService::class.java).getBookShelfHistory(builder), notify)
    }

    fun delReadHistory(ids: String, book_ids: String, notify: BiConsumer<ReadHistoryActivity, SimpleReturn>) {
        // ids and book_ids are sent exactly as the caller formats them, with no splitting,
        // counting or checking here, so an empty string reaches the server as is.
        val builder = NovelRequestArgs.init("App.Book.DelHistory").add("ids", ids).add("book_ids", book_ids).build()
        loadData(getApiServer(AppNetService::class.java).delReadHistory(builder), notify)
    }
}
