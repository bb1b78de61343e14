/*
 * Today's free book on the daily free page, with the seconds left until it stops being free.
 */
package com.cyvitia.novel.pro.entity

data class DataBean(
    var book_id: Int = 0,
    var name: String = "",
    var thumb: String = "",
    var description: String = "",
    var remaining_time: Int = 0
)
