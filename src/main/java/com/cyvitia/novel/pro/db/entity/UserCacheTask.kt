/*
 * A running chapter download of one user: the book and the chapter list page reached so far.
 * id is null until the row is stored.
 */
package com.cyvitia.novel.pro.db.entity

data class UserCacheTask(
    var id: Int? = null,
    var userId: Int = 0,
    var bookId: Int = 0,
    var page: Int = 1
)
