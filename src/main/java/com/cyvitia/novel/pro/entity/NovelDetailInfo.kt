/*
 * The book detail (App.Book.Detail, also the similar book at the end of a book). Scores are out
 * of 10; intScore is the same as a 0-5 star count. tag is a comma-separated list. book turns the
 * detail into the local Book record the reader and downloads keep.
 */
package com.cyvitia.novel.pro.entity

import com.cyvitia.novel.pro.db.entity.Book
import com.cyvitia.novel.pro.db.entity.BookChapter
import kotlin.math.roundToInt

data class NovelDetailInfo(
    var id: Int = 0,
    var name: String = "",
    var thumb: String = "",
    var description: String = "",
    var author_id: String = "",
    var author_name: String = "",
    var category_name: String = "",
    var tag: String? = null,
    var score: Double = 0.0,
    var total_views: Long = 0L,
    var total_favors: Long = 0L,
    var finish: Int = 0,
    var finish_txt: String = "",
    var word_txt: String = "",
    var is_vip: Int = 0,
    var is_score: Int = 0,
    var set_bookshelf: Int = 0,
    var is_unlock_by_ad: Int = 0,
    var chapter_id: Int = 0,
    var newest_chapter: NewestChapterInfo? = null,
    var chapter_detail: BookChapter? = null,
    var guess_like: List<NovelInfo>? = null
) {
    val isVip: Boolean
        get() = is_vip == 1

    val isAddBookshelf: Boolean
        get() = set_bookshelf == 1

    val isUnlockByAdEnable: Boolean
        get() = is_unlock_by_ad == 1

    /** The score as whole stars out of five. */
    val intScore: Int
        get() = (score / 2).roundToInt()

    val book: Book
        get() = Book(
            id = id, name = name, thumb = thumb, author_name = author_name,
            description = description, category_name = category_name,
            bookshelf = set_bookshelf, chapter_id = chapter_id, finish = finish
        )
}
