/*
 * The app-wide presenter that works for no single screen: the download walk (BookUtils), the
 * reader's chapter fetches, the daily sign-in dialog, click reports and the purchase side's user
 * refresh go through it. Every method asks the server for the service its name says and hands the
 * answer to a plain Consumer; failures go to NovelBasePresent's common error handling.
 */
package com.cyvitia.novel.pro.util

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.UserInfo
import com.cyvitia.novel.pro.db.entity.BookChapter
import com.cyvitia.novel.pro.entity.NumInfo
import com.cyvitia.novel.pro.entity.SignListInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.entity.StatusInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent
import io.reactivex.functions.Consumer

class BookshelfPresent : NovelBasePresent<Any>() {

    /** Reports a click on a placed item (banner, hot term, shelf ad) by its position_id. */
    fun appHomeClick(positionId: Int, notify: Consumer<StatusInfo>) {
        val request = NovelRequestArgs.init("App.Home.Click")
            .add("position_id", positionId.toString()).build()
        loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).appHomeClick(request), notify)
    }

    /** One page of the book's chapter list, in the server's order. */
    fun getBookChapter(bookId: Int, page: Int, notify: Consumer<BaseListInfo<BookChapter>>) {
        val request = NovelRequestArgs.init("App.Book.Chapter")
            .add("book_id", bookId.toString())
            .add("page", page.toString()).build()
        loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).getBookChapter(request), notify)
    }

    /** The chapter with its text (or without, while the user has not bought it). */
    fun getBookChapterDetail(chapterId: Int, notify: Consumer<BookChapter>) {
        val request = NovelRequestArgs.init("App.BookChapter.Detail")
            .add("chapter_id", chapterId.toString()).build()
        loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).getBookChapterDetail(request), notify)
    }

    /** Signs the user in for today. */
    fun getSign(notify: Consumer<BaseListInfo<SimpleReturn>>) {
        val request = NovelRequestArgs.init("App.UserSign.SignAction").build()
        loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).getSign(request), notify)
    }

    /** The sign-in days with their rewards and how many days the user has signed in. */
    fun getSignList(notify: Consumer<BaseListInfo<SignListInfo>>) {
        val request = NovelRequestArgs.init("App.UserSign.Lists").build()
        loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).getSignList(request), notify)
    }

    /** The user the request's token names, as the server has them now. */
    fun getUserInfo(notify: Consumer<UserInfo>) {
        val request = NovelRequestArgs.init("App.User.GetUserInfo").build()
        loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).getUserInfo(request), notify)
    }

    /** How many of the book's chapters the user can still buy, and at what price. */
    fun getBookChapterCanBuyForBook(bookId: Int, notify: Consumer<NumInfo>) {
        val request = NovelRequestArgs.init("App.BookChapter.CanBuy")
            .add("book_id", bookId.toString()).build()
        loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).getBookChapterCanBuy(request), notify)
    }

    /** Buys num chapters of the book, starting at chapterId. */
    fun getBookBatchBuy(bookId: Int, chapterId: Int, num: Int, notify: Consumer<SimpleReturn>) {
        val request = NovelRequestArgs.init("App.BookChapter.BatchBuy")
            .add("book_id", bookId.toString())
            .add("chapter_id", chapterId.toString())
            .add("num", num.toString()).build()
        loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).getBookBatchBuy(request), notify)
    }

    /** Puts the book on the user's shelf, remembering the chapter the user is at. */
    fun addBookshelf(bookId: Int, chapterId: Int, notify: Consumer<SimpleReturn>) {
        val request = NovelRequestArgs.init("App.Book.AddBookshelf")
            .add("book_id", bookId.toString())
            .add("chapter_id", chapterId.toString()).build()
        loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).addBookshelf(request), notify)
    }

    /** Takes the books off the user's shelf; bookIds is a comma-separated list such as "12,34". */
    fun delbookshelf(bookIds: String, notify: Consumer<SimpleReturn>) {
        val request = NovelRequestArgs.init("App.Book.DelBookshelf")
            .add("book_ids", bookIds).build()
        loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).delbookshelf(request), notify)
    }
}
