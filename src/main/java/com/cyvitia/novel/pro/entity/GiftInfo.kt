/*
 * Holds a gift's integer status flags and its coin amount, all defaulting to zero.
 */
package com.cyvitia.novel.pro.entity

data class GiftInfo(
    var is_get: Int = 0,
    var is_show: Int = 0,
    var coins: Int = 0,
    var flag: Int = 0
)
