/*
 * Sends the reading screen's requests to the server. Each method builds a request with
 * NovelRequestArgs from an action name and parameters converted to strings, gets AppNetService
 * from getApiServer, and passes the matching call to a loader. Methods whose notify is a
 * BiConsumer use loadData, which hands back the view type T together with the parsed result.
 * Methods taking a plain Consumer use loadDataWithNoLifecyle and receive only the result. No state
 * is kept between calls, so they can run in any order. Only addReadLog and getBookChapterCanBuy
 * check SpUserInfo.isLogin before sending.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.UserInfo
import com.cyvitia.novel.pro.entity.BookIsFreeInfo
import com.cyvitia.novel.pro.entity.NovelDetailInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.entity.NumInfo
import com.cyvitia.novel.pro.entity.RewardListInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.entity.StatusInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

/**
 * 阅读页数据
 */
class ReadViewModel<T> : NovelBasePresent<T>() {

    /**
     * Sends App.Book.Detail with the book id as text, for example 42 goes as "42", and delivers
     * the parsed NovelDetailInfo to notify.
     */
    fun getNovelDetail(id:Int, notify: BiConsumer<T, NovelDetailInfo>) {
        val request = NovelRequestArgs.init("App.Book.Detail")
            .add("id", id.toString()).build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getBookDetail(request), notify)
    }

    /**
     * Sends both the book and the chapter the reader is on. RecommendModel.addBookshelf uses the
     * same action but always sends chapter_id "0".
     */
    fun addBookshelf(book_id:Int,chapterId:Int, notify: BiConsumer<T, SimpleReturn>) {
        val request = NovelRequestArgs.init("App.Book.AddBookshelf")
            .add("book_id", book_id.toString())
            .add("chapter_id",chapterId.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.addBookshelf(request), notify)
    }

    /**
     * Does nothing when no user is logged in, so no request is made and no callback runs.
     */
    fun addReadLog(id:Int) {
        if (SpUserInfo.isLogin()) {
            val request = NovelRequestArgs.init("App.BookChapter.ReadLog")
                .add("id", id.toString()).build()
            val apiServer = getApiServer(AppNetService::class.java)
            // Result is ignored
            loadDataWithNoLifecyle(apiServer.addReadLog(request)) { _: StatusInfo -> }
        }
    }

    /**
     * Sends the position inside the chapter as line_number together with the caller's summary
     * text.
     */
    fun addBookMark(chapter_id:Int,line_number:Int,summary:String, notify: BiConsumer<T,SimpleReturn>) {
        val request = NovelRequestArgs.init("App.BookChapter.AddBookmark")
            .add("chapter_id", chapter_id.toString())
            .add("line_number", line_number.toString())
            .add("summary", summary)
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.addBookMark(request), notify)
    }

    /**
     * When logged out this returns without sending a request, and notify is never called, so a
     * caller must not wait on it. When logged in, the NumInfo result goes straight to notify
     * without the view.
     */
    fun getBookChapterCanBuy(book_id:Int,notify: Consumer<NumInfo>) {
        if (SpUserInfo.isLogin()) {
            val request = NovelRequestArgs.init("App.BookChapter.CanBuy")
                .add("book_id", book_id.toString()).build()
            val apiServer = getApiServer(AppNetService::class.java)
            loadDataWithNoLifecyle(apiServer.getBookChapterCanBuy(request), notify)
        }
    }

    /**
     * Buys the single chapter given by chapter_id. The SimpleReturn reaches notify together with
     * the view.
     */
    fun getSingleBuy(chapter_id: Int,notify: BiConsumer<T,SimpleReturn>) {
        val request = NovelRequestArgs.init("App.BookChapter.SingleBuy")
            .add("chapter_id", chapter_id.toString()).build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getBookSingleBuy(request), notify)
    }

    /**
     * Sends a starting chapter_id and a count num. For example, chapter 10 with num 5 goes as "10"
     * and "5", and the server decides which chapters that covers.
     */
    fun getBookBatchBuy(chapter_id:Int,num:Int,notify: Consumer<SimpleReturn>) {
        val request = NovelRequestArgs.init("App.BookChapter.BatchBuy")
            .add("chapter_id", chapter_id.toString()).add("num", num.toString()).build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadDataWithNoLifecyle(apiServer.getBookBatchBuy(request), notify)
    }

    /**
     * Sends type as text next to book_id. Its meaning is left to the server, and the reply reaches
     * notify without the view.
     */
    fun setAutoBuy(book_id:Int,type:Int,notify: Consumer<SimpleReturn>) {
        val request = NovelRequestArgs.init("App.User.AutoBuy")
            .add("book_id", book_id.toString()).add("type", type.toString()).build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadDataWithNoLifecyle(apiServer.setAutoBuy(request), notify)
    }

    /**
     * Takes no arguments and always sends the fixed filters pay_type "3" and limit "4", so every
     * call asks for the same list through the category filter service.
     */
    fun getVipNovel(notify: Consumer<BaseListInfo<NovelInfo>>){
        val request = NovelRequestArgs.init("App.BookCategory.FilterList")
            .add("pay_type","3")
            .add("limit","4").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadDataWithNoLifecyle(apiServer.getBookCategoryList(request), notify)
    }

    fun getBookIsFree(book_id:Int,notify: BiConsumer<T, BookIsFreeInfo>) {
        val request = NovelRequestArgs.init("App.Book.IsFree").add("book_id", book_id.toString()).build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getBookIsFree(request), notify)
    }

    /**
     * Each Long is sent as its decimal text, for example read_minute 5 goes as "5". The book id
     * goes under the key "bookId", while the chapter id goes under "id".
     */
    fun getReadTime(
        id: Int,
        bookId: Int,
        read_minute: Long,
        start: Long,
        end: Long,
        notify: BiConsumer<T, SimpleReturn>
    ) {
        val request = NovelRequestArgs.init("App.BookChapter.ReadTime")
            .add("id", id.toString())
            .add("bookId", bookId.toString())
            .add("read_minute", read_minute.toString())
            .add("start", start.toString())
            .add("end", end.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getReadTime(request), notify)
    }

    /**
     * Sends App.Gift.Lists with no parameters. The list reaches notify without the view.
     */
    fun getGiftList(notify: Consumer<BaseListInfo<RewardListInfo>>) {
        val request = NovelRequestArgs.init("App.Gift.Lists").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadDataWithNoLifecyle(apiServer.getGiftList(request),  notify)
    }

    /**
     * Passes message through unchanged, with gift_id and chapter_id as text, to App.Gift.Reward.
     */
    fun getGiftReward(message:String, gift_id:Int, chapter_id:Int, notify: BiConsumer<T, SimpleReturn>) {
        val request = NovelRequestArgs.init("App.Gift.Reward")
            .add("message",message)
            .add("gift_id",gift_id.toString())
            .add("chapter_id",chapter_id.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getReward(request),notify)
    }
    /**
     * Sends no parameters, so the server works out which user is meant without an id from this
     * call.
     */
    fun getUserInfo(notify: BiConsumer<T, UserInfo>) {
        val request = NovelRequestArgs.init("App.User.GetUserInfo").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getUserInfo(request), notify)
    }
    /**
     * Sends only chapter_id to App.BookChapter.UnlockByAd and returns the SimpleReturn with the
     * view.
     */
    fun unlockBookChapterByAd(chapter_id:Int, notify: BiConsumer<T, SimpleReturn>) {
        val request = NovelRequestArgs.init("App.BookChapter.UnlockByAd")
            .add("chapter_id", chapter_id.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.unlockBookChapterByAd(request), notify)
    }
}
