/*
 * One book as the lists send it (shelf, history, home sections, ranks, search, free-limit). id is
 * the row's own id (the book's id in book lists, the record's id in history), book_id the book.
 * The home screen also uses it as a section holder: type picks the section, list holds its books.
 * isSelect is local state for edit mode; isVip and isBookShelf read the server's 0/1 flags.
 */
package com.cyvitia.novel.pro.entity

import android.view.View
import com.cyvitia.novel.pro.ui.detail.NovelDetailActivity
import com.cyvitia.novel.pro.ui.read.ReadActivity

data class NovelInfo(
    var id: Int = 0,
    var book_id: Int = 0,
    var chapter_id: Int = 0,
    var name: String = "",
    var thumb: String = "",
    var description: String = "",
    var author_name: String = "",
    var category_name: String = "",
    var channel_id: Int = 0,
    var score: Double = 0.0,
    var total_views: Long = 0L,
    var total_favors: Long = 0L,
    var must_read: String = "",
    var read_reason: String = "",
    var status_txt: String = "",
    var free_status: Int = 0,
    var free_id: Int = 0,
    var position_id: Int = 0,
    var is_vip: Int = 0,
    var set_bookshelf: Int = 0,
    var remaining_time: Int = 0,
    var type: Int = 0,
    var datatype: Int = 0,
    var category_title: String = "",
    var list: List<NovelInfo>? = null
) {
    var isSelect: Boolean = false

    val isVip: Boolean
        get() = is_vip == 1

    val isBookShelf: Boolean
        get() = set_bookshelf == 1

    /** Opens the book's detail screen (click handler of the book cells). */
    fun goBookDetail(view: View) {
        NovelDetailActivity.start(view.context, book_id, free_id)
    }

    /** Opens the reader at the book's current chapter. */
    fun goReadActivity(view: View) {
        ReadActivity.start(view.context, book_id, chapter_id, isBookShelf)
    }
}
