/*
 * The latest chapter of a book as the detail shows it: id, title and update time (Unix seconds).
 */
package com.cyvitia.novel.pro.entity

data class NewestChapterInfo(
    var id: Int = 0,
    var title: String = "",
    var updated: Long = 0L
)
