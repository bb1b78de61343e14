/*
 * Holds one sign-in row: an id, a day count and coins as text.
 */
package com.cyvitia.novel.pro.entity

data class SignListInfo(
    var id: Int = 0,
    var days: Int = 0,
    var coins: String = "占位"
)
