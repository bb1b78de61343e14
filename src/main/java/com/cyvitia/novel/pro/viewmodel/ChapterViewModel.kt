/*
 * Loads a book's chapter list, its bookmarks and its free status, and deletes a bookmark. The
 * class is generic in the screen type T, so any screen can own an instance and get callbacks typed
 * to itself. Every method builds a request for one server action and passes the AppNetService call
 * to loadData.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.db.entity.BookChapter
import com.cyvitia.novel.pro.entity.BookIsFreeInfo
import com.cyvitia.novel.pro.entity.BookmarkInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs

import io.reactivex.functions.BiConsumer

class ChapterViewModel<T> : NovelBasePresent<T>() {

    fun getBookChapter(
        book_id: Int, page: Int, sort_type: Int, limit: Int = 100,
        notify: BiConsumer<T, BaseListInfo<BookChapter>>
    ) {
        // limit defaults to 100, far larger than the 10 or 20 used by other lists. sort_type is
        // passed through unchanged, so its values are defined by the server action.
        val builder = NovelRequestArgs.init("App.Book.Chapter").add("book_id", book_id.toString())
            .add("page", page.toString()).add("sort_type", sort_type.toString())
            .add("limit", limit.toString()).build()
        loadData(getApiServer(AppNetService::class.java).getBookChapter(builder), notify)
    }

    fun getBookmarkList(
        book_id: Int, page: Int, limit: Int = 20,
        notify: BiConsumer<T, BaseListInfo<BookmarkInfo>>
    ) {
        // Bookmarks page twenty at a time by default.
        val builder = NovelRequestArgs.init("App.BookChapter.BookmarkList")
            .add("book_id", book_id.toString()).add("page", page.toString())
            .add("limit", limit.toString()).build()
        loadData(getApiServer(AppNetService::class.java).getBookmarkList(builder), notify)
    }

    fun delBookMark(book_id: Int, notify: BiConsumer<T, SimpleReturn>) {
        // The Int passed in is sent as bookmark_id, so callers pass the bookmark's id here.
        val builder = NovelRequestArgs.init("App.BookChapter.DelBookmark")
            .add("bookmark_id", book_id.toString()).build()
        loadData(getApiServer(AppNetService::class.java).delBookMark(builder), notify)
    }

    fun getBookIsFree(book_id: Int, notify: BiConsumer<T, BookIsFreeInfo>) {
        val builder = NovelRequestArgs.init("App.Book.IsFree").add("book_id", book_id.toString()).build()
        loadData(getApiServer(AppNetService::class.java).getBookIsFree(builder), notify)
    }
}
