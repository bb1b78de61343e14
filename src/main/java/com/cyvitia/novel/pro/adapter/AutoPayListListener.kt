/*
 * Callback for auto-pay switches, taking the book id and type 1 for on or 2 for off.
 */
package com.cyvitia.novel.pro.adapter

interface AutoPayListListener {
    fun selectBookNum(bookId: Int, type:Int)
}
