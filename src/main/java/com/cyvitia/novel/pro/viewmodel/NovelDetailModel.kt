/*
 * Builds the requests behind the novel detail screen. Each method names a server method in
 * NovelRequestArgs.init and adds its arguments as strings. The resulting service observable goes
 * to loadData with a callback that receives NovelDetailActivity and the parsed result.
 * getBookChapterCanBuy is the exception: it subscribes without the activity through
 * loadDataWithNoLifecyle.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.AutoPayLastChapterInfo
import com.cyvitia.novel.pro.entity.CommentInfo
import com.cyvitia.novel.pro.entity.FreeLimitClickInfo
import com.cyvitia.novel.pro.entity.NovelDetailInfo
import com.cyvitia.novel.pro.entity.NumInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.ui.detail.NovelDetailActivity

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

class NovelDetailModel : NovelBasePresent<NovelDetailActivity>() {
    /**
     * Both ids are sent in one App.Book.AddBookshelf request; ReadEndModel.addBookshelf sends the
     * same request.
     */
    fun addBookshelf(book_id: Int, chapterId: Int, notify: BiConsumer<NovelDetailActivity, SimpleReturn>) {

        val data = NovelRequestArgs.init("App.Book.AddBookshelf")
            .add("book_id", book_id.toString())
            .add("chapter_id", chapterId.toString())
            .build()
        loadData(getApiServer(AppNetService::class.java).addBookshelf(data), notify)
    }

    fun getNovelDetail(id: Int, notify: BiConsumer<NovelDetailActivity, NovelDetailInfo>) {
        val data = NovelRequestArgs.init("App.Book.Detail")
            .add("id", id.toString())
            .build()
        loadData(getApiServer(AppNetService::class.java).getBookDetail(data), notify)
    }

    fun getLastChapterId(book_id: Int, notify: BiConsumer<NovelDetailActivity, AutoPayLastChapterInfo>) {
        val data = NovelRequestArgs.init("App.Book.BuyLastChapter")
            .add("book_id", book_id.toString())
            .build()
        loadData(getApiServer(AppNetService::class.java).getAutoBuyLastChapter(data), notify)
    }

    /**
     * Always asks for page 1 with limit 2 and order 0, so callers get at most the first two
     * comments, and this method cannot fetch later pages.
     */
    fun commentList(book_id: Int, notify: BiConsumer<NovelDetailActivity, BaseListInfo<CommentInfo>>) {
        loadData(
            getApiServer(AppNetService::class.java).commentList(
                NovelRequestArgs.init("App.BookComment.CommentList")
                    .add("book_id", book_id.toString())
                    .add("order", "0")
                    .add("page", "1")
                    .add("limit", "2")
                    .build()
            ), notify
        )
    }

    /**
     * Only the free id is sent; the activity receives the FreeLimitClickInfo reply through notify.
     */
    fun freeLimitClick(free_id: Int, notify: BiConsumer<NovelDetailActivity, FreeLimitClickInfo>) {
        loadData(
            getApiServer(AppNetService::class.java).freeLimitClick(
                NovelRequestArgs.init("App.FreeLimit.Click")
                    .add("free_id", free_id.toString())
                    .build()
            ), notify
        )
    }

    /**
     * The result reaches a plain Consumer with no activity. Failures fall to handlerErro with a
     * null view, because the two-argument loadDataWithNoLifecyle supplies that error callback.
     */
    fun getBookChapterCanBuy(book_id: Int, notify: Consumer<NumInfo>) {
        val data = NovelRequestArgs.init("App.BookChapter.CanBuy")
            .add("book_id", book_id.toString())
            .build()
        loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).getBookChapterCanBuy(data), notify)
    }
}
