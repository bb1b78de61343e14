/*
 * A book kept on the device (table of books the user opened or downloaded): what the reader's
 * cover page and the download list show, and whether it is on the shelf (bookshelf 1).
 */
package com.cyvitia.novel.pro.db.entity

data class Book(
    var id: Int = 0,
    var name: String = "",
    var thumb: String = "",
    var author_name: String = "",
    var description: String = "",
    var category_name: String = "",
    var bookshelf: Int = 0,
    var chapter_id: Int = 0,
    var finish: Int = 0
)
