/*
 * One VIP purchase (App.Pay.VipLog): the plan, its price, when it was bought and until when the
 * VIP runs.
 */
package com.cyvitia.novel.pro.entity

data class VipOpenRecordInfo(
    var id: Int = 0,
    var title: String = "",
    var price: String = "",
    var days: Int = 0,
    var time: String = "",
    var end_time: String = ""
)
