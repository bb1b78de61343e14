/*
 * Fetches an author's profile and that author's paged book list for the author screen. Each method
 * names a server action, adds its parameters as strings, builds the request and passes the
 * AppNetService call to loadData with a callback typed to the screen and the parsed result.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.AuthorInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.ui.detail.AuthorActivity

import io.reactivex.functions.BiConsumer

class AuthorModel : NovelBasePresent<AuthorActivity>() {

    fun getBookAuthor(author_id: String, notify: BiConsumer<AuthorActivity, AuthorInfo>) {
        val builder = NovelRequestArgs.init("App.Book.Author").add("author_id", author_id).build()
        loadData(getApiServer(AppNetService::class.java).getBookAuthor(builder), notify)
    }

    fun getBookAuthorBook(
        author_id: String,
        page: Int,
        notify: BiConsumer<AuthorActivity, BaseListInfo<NovelInfo>>
    ) {
        // Pages hold ten books; between calls for the same author, only page changes.
        val builder = NovelRequestArgs.init("App.Book.AuthorBook").add("page", page.toString())
            .add("author_id", author_id).add("limit", "10").build()
        loadData(getApiServer(AppNetService::class.java).getBookAuthorBook(builder), notify)
    }

}
