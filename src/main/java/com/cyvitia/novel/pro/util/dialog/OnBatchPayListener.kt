/*
 * Receives the number of chapters the user confirmed in BatchPayDialog.
 */
package com.cyvitia.novel.pro.util.dialog

fun interface OnBatchPayListener {
    fun onSureBatchPay(chapterNum: Int)
}
