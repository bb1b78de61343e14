/*
 * Builds comment requests for the App.BookComment endpoints and for App.User.Report, then passes
 * each resulting call and the caller's callback to the inherited loadData. Every method follows
 * the same path. It starts NovelRequestArgs with an endpoint name, adds each parameter as a
 * string, builds the request, gets AppNetService through getApiServer and calls loadData. The
 * class keeps no state of its own, so its methods can be called in any order. T is the receiver
 * type that each BiConsumer callback takes alongside the response.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.CommentInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs

import io.reactivex.functions.BiConsumer

class CommentViewModel<T>() : NovelBasePresent<T>() {

    /**
     * Top-level list: comment_id is passed as null, so no comment_id parameter is sent.
     */
    fun commentList(book_id: Int, order: Int, page: Int, limit: Int = 20, notify: BiConsumer<T, BaseListInfo<CommentInfo>>) {
        commentListItem(book_id, order, page, null, limit, notify)
    }

    fun commentListItem(
        book_id: Int,
        order: Int,
        page: Int,
        comment_id: Int? = null,
        limit: Int = 20,
        notify: BiConsumer<T, BaseListInfo<CommentInfo>>
    ) {
        val request = NovelRequestArgs.init("App.BookComment.CommentList")
            .add("book_id", book_id.toString())
            .add("order", order.toString())
            .add("page", page.toString())
            .add("limit", limit.toString())
            .apply {
                // comment_id is added only when it is non-null: a value of 3 adds comment_id=3,
                // while the null from commentList leaves the parameter out.
                comment_id?.let {
                    add("comment_id", it.toString())
                }
            }
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.commentList(request), notify)
    }

    fun myCommentListItem(order: Int, page: Int, limit: Int = 20, notify: BiConsumer<T, BaseListInfo<CommentInfo>>) {
        val request = NovelRequestArgs.init("App.BookComment.MyCommentList")
            .add("order", order.toString())
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.myCommentListItem(request), notify)
    }

    fun reply(book_id: Int, comment_id: Int, content: String, notify: BiConsumer<T, SimpleReturn>) {
        // A reply is a comment with comment_id set and no score, so reply(12, 7, "hi") sends
        // book_id=12, content=hi and comment_id=7.
        addComment(book_id, content, null, comment_id, notify)
    }

    /**
     *  评论　和回复
     */
    fun addComment(
        book_id: Int,
        content: String,
        score: Int? = null,
        comment_id: Int? = null, notify: BiConsumer<T, SimpleReturn>
    ) {
        // With neither a score nor text, nothing is sent and notify is never called. A score
        // alone, such as 4 with empty content, still goes through, with content sent empty.
        if (score == null && content.isEmpty())
            return
        val build = NovelRequestArgs.init("App.BookComment.AddComment")
            .add("book_id", book_id.toString())
            .add("content", content)
            .apply {
                comment_id?.let { add("comment_id", it.toString()) }
                score?.let {
                    add("score", it.toString())
                }
            }
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.addComment(build), notify)
    }

    /**
     * All four values are sent as strings with no check, so an empty content is sent here, unlike
     * in addComment.
     */
    fun userReport(content: String, identify: Int, type: Int, identify_type: Int, notify: BiConsumer<T, SimpleReturn>) {
        val build = NovelRequestArgs.init("App.User.Report")
            .add("content", content)
            .add("identify", identify.toString())
            .add("type", type.toString())
            .add("identify_type", identify_type.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.userReport(build), notify)

    }

    fun agreeComment(comment_id: Int, notify: BiConsumer<T, SimpleReturn>) {
        val build = NovelRequestArgs.init("App.BookComment.AgreeComment")
            .add("comment_id", comment_id.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.agreeComment(build), notify)
    }

    fun unAgreeComment(comment_id: Int, notify: BiConsumer<T, SimpleReturn>) {
        val build = NovelRequestArgs.init("App.BookComment.UnAgreeComment")
            .add("comment_id", comment_id.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.unAgreeComment(build), notify)

    }

    fun delComment(comment_id: Int, notify: BiConsumer<T, SimpleReturn>) {
        val build = NovelRequestArgs.init("App.BookComment.DelComment")
            .add("comment_id", comment_id.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.delComment(build), notify)

    }


}
