/*
 * The two choices of CoinsNotEnoughDialog: give up, or go and buy coins.
 */
package com.cyvitia.novel.pro.util.dialog

interface OnCoinsNotEnoughListener {
    fun onCancel()
    fun onPay()
}
