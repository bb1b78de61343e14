/*
 * Whether a book is free for the user right now (App.Book.IsFree): is_free 1 when it is, e.g.
 * during a free-limit event.
 */
package com.cyvitia.novel.pro.entity

data class BookIsFreeInfo(
    private var is_free: Int = 0,
    var end_time: Long = 0L
) {
    fun is_free(): Int = is_free
}
