/*
 * One coin spending (App.User.ConsumeLog): what was bought, for how many coins, and when.
 */
package com.cyvitia.novel.pro.entity

data class ConsumeRecordInfo(
    var id: Int = 0,
    var book_id: Int = 0,
    var book_name: String = "",
    var title: String = "",
    var coins: Int = 0,
    var time: String = ""
)
