/*
 * Click helpers: setOnClick runs the block with the clicked view itself, either as an extension
 * (view.setOnClick { }) or with the view passed first (setOnClick(view) { }).
 */
package com.cyvitia.novel.pro.util

import android.view.View

fun <T : View> T.setOnClick(block: (T) -> Unit) {
    setOnClickListener { block(this) }
}

@JvmName("setOnClickOf")
fun <T : View> setOnClick(view: T, block: (T) -> Unit) {
    view.setOnClick(block)
}
