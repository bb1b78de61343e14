/*
 * Called when the user taps check-in in DaySignDialog; the dialog is handed over so the handler can
 * close it once the sign-in has gone through.
 */
package com.cyvitia.novel.pro.util.dialog

fun interface DaySignListener {
    fun checkIt(dialog: DaySignDialog)
}
