/*
 * Reports the gift the reader picked in the chapter-end reward dialog: the amount as sent to the
 * server, the gift id and the gift's position in the list.
 */
package com.cyvitia.novel.pro.util.dialog

interface OnRewardListener {
    fun onReward(s: String, id: Int, position: Int)
}
