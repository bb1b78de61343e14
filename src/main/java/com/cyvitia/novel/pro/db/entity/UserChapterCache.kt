/*
 * The download state of one chapter for one user: status 0 waiting, 1 downloaded, 2 not bought.
 * copy(userId, chapter, status) makes the row for a chapter.
 */
package com.cyvitia.novel.pro.db.entity

data class UserChapterCache(
    var id: Int? = null,
    var userId: Int = 0,
    var bookId: Int = 0,
    var chapterId: Int = 0,
    var title: String = "",
    var sort: Int = 0,
    var status: Int = 0
) {
    companion object {
        fun copy(userId: Int, chapter: BookChapter, status: Int): UserChapterCache =
            UserChapterCache(
                userId = userId, bookId = chapter.book_id, chapterId = chapter.id,
                title = chapter.title, sort = chapter.sort, status = status
            )
    }
}
