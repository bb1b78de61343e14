/*
 * Keys the app keeps values under in MMKV, beside those in Config.
 */
package com.cyvitia.novel.pro

object Constant {
    /** The reading categories the user picked (a Parcelable list of SelectBook). */
    const val SEL_BOOKS = "sel_books"
}
