/*
 * Called once per chapter stored from a chapter list page, and with null when the page is done.
 */
package com.cyvitia.novel.pro.entity

import com.cyvitia.novel.pro.db.entity.BookChapter

interface BookChapterListener {
    fun bookChapter(bookChapter: BookChapter?)
}
