/*
 * An author's page header (App.Book.Author): name, avatar, signature and counts.
 */
package com.cyvitia.novel.pro.entity

data class AuthorInfo(
    var id: String = "",
    var name: String = "",
    var avatar: String = "",
    var sign: String = "",
    var book_num: Int = 0,
    var total_words: Int = 0
)
