/*
 * The last chapter of a book the user bought (App.Book.BuyLastChapter); 0 when none.
 */
package com.cyvitia.novel.pro.entity

data class AutoPayLastChapterInfo(
    var book_id: Int = 0,
    var last_buy_chapter_id: Int = 0
)
