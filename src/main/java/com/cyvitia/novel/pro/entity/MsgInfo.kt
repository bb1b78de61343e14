/*
 * The number of unread replies in the user's message center.
 */
package com.cyvitia.novel.pro.entity

data class MsgInfo(
    var num: Int = 0
)
