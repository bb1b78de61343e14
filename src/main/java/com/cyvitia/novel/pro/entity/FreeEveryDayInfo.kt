/*
 * The daily free page: today's free book(s) and the other books of the event.
 */
package com.cyvitia.novel.pro.entity

data class FreeEveryDayInfo(
    var free_book: List<DataBean>? = null,
    var other_book: List<NovelInfo>? = null
)
