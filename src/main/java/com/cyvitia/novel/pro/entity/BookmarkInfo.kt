/*
 * A bookmark: the chapter, the line it marks and a short summary of the text there.
 */
package com.cyvitia.novel.pro.entity

data class BookmarkInfo(
    var id: Int = 0,
    var book_id: Int = 0,
    var chapter_id: Int = 0,
    var chapter_title: String = "",
    var line_number: Int = 0,
    var summary: String = "",
    var time: String = ""
)
