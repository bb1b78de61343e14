/*
 * One chapter, as the chapter list and the chapter detail send it and as the device keeps it.
 * coins is what the user still has to pay for it (0 once free, bought or downloaded), so
 * isCanRead is coins == 0. content is only in the detail. pre/next_chapter_id link the chapters
 * (0 at either end); sort is the chapter's place in the book from 1; is_end is 1 on the book's
 * last chapter; gift_num counts the gifts readers gave on it. isDownload and progress are
 * local: whether the chapter file is on the device, and the percentage to open it at.
 */
package com.cyvitia.novel.pro.db.entity

data class BookChapter(
    var id: Int = 0,
    var book_id: Int = 0,
    var title: String = "",
    var content: String? = null,
    var coins: Int = 0,
    var sort: Int = 0,
    var words: Int = 0,
    var pre_chapter_id: Int = 0,
    var next_chapter_id: Int = 0,
    var is_end: Int = 0,
    var is_bookmark: Int = 0,
    var open_line: Int = 0,
    var updated: Long = 0L,
    var gift_num: Int = 0,
    var progress: Int = 0
) {
    var isDownload: Boolean = false

    val isCanRead: Boolean
        get() = coins == 0

    fun isEnd(): Boolean = is_end == 1

    fun isChapterOne(): Boolean = sort == 1

    fun hasPrevChapter(): Boolean = pre_chapter_id != 0

    fun hasNextChapter(): Boolean = next_chapter_id != 0

    fun set_is_bookmark(value: Int) {
        is_bookmark = value
    }

    /**
     * Turns this into a stand-in for chapter [id] before its data arrives, reached backwards from
     * chapter [next]; when the user is turning pages it opens at its end (100 %).
     */
    fun setFakeNext(id: Int, next: Int, isPageTurning: Boolean) {
        this.id = id
        this.next_chapter_id = next
        this.progress = if (isPageTurning) 100 else 0
    }

    /** Turns this into a stand-in for chapter [id] before its data arrives, reached from [pre]. */
    fun setFakePre(id: Int, pre: Int) {
        this.id = id
        this.pre_chapter_id = pre
    }
}
