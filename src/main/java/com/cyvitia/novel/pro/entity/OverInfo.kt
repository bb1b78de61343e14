/*
 * The end-of-book state next to a similar book: finish 2 for a finished book (1 while it is still
 * being written), bookshelf 1 when the finished book is on the user's shelf.
 */
package com.cyvitia.novel.pro.entity

data class OverInfo(
    var finish: Int = 0,
    var bookshelf: Int = 0
)
