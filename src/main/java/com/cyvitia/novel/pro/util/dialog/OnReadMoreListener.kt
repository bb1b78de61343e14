/*
 * Actions of the reader's "more" menu: batch download, report the chapter, open the book detail.
 */
package com.cyvitia.novel.pro.util.dialog

interface OnReadMoreListener {
    fun onDownLoad()
    fun onJuBao()
    fun onGoDetail()
}
