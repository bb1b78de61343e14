/*
 * Called when the reader taps "open VIP" in the VIP dialog.
 */
package com.cyvitia.novel.pro.util.dialog

interface OnVipListener {
    fun onGoBuyVip()
}
