/*
 * One recharge (App.User.RechargeLog): the pack bought, its price, the coins it gave and when.
 */
package com.cyvitia.novel.pro.entity

data class RechargeRecordInfo(
    var id: Int = 0,
    var title: String = "",
    var price: String = "",
    var coins: Int = 0,
    var time: String = ""
)
