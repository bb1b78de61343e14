/*
 * A book the user lets the reader buy chapters of automatically; auto_pay is 1 while it is on.
 * Kept locally beside the server's auto-buy list.
 */
package com.cyvitia.novel.pro.entity

data class AutoPayChapter(
    var book_id: Int = 0,
    var auto_pay: Int = 0
)
