/*
 * Serves an end-of-reading view of generic type T with two requests: similar books for a given
 * book, and adding a book to the bookshelf. Each request goes to loadData with the view-bound
 * callback.
 */
package com.cyvitia.novel.pro.viewmodel

import com.cyvitia.novel.pro.entity.SimilarInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs

import io.reactivex.functions.BiConsumer

class ReadEndModel<T> : NovelBasePresent<T>() {
    fun appBookcategorySimilar(id: Int, notify: BiConsumer<T, SimilarInfo>) {
        // The id parameter is sent under the book_id key.
        val data = NovelRequestArgs.init("App.BookCategory.Similar")
            .add("book_id", id.toString())
            .build()
        loadData(getApiServer(AppNetService::class.java).appBookcategorySimilar(data), notify)
    }

    fun addBookshelf(book_id: Int, chapterId: Int, notify: BiConsumer<T, SimpleReturn>) {
        // Same request as NovelDetailModel.addBookshelf, with both ids as strings.
        val data = NovelRequestArgs.init("App.Book.AddBookshelf")
            .add("book_id", book_id.toString())
            .add("chapter_id", chapterId.toString())
            .build()
        loadData(getApiServer(AppNetService::class.java).addBookshelf(data), notify)
    }
}
