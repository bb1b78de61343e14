/*
 * One goods item (App.Goods.Index): a coin pack (type 1: coins plus give_coins as a bonus) or a
 * VIP plan (type 2: days of VIP). price and vip_ori_price are dollar amounts as text; google_id is
 * the store product id.
 */
package com.cyvitia.novel.pro.entity

data class GoogsInfo(
    var id: Int = 0,
    var type: Int = 1,
    var title: String = "",
    var price: String = "",
    var vip_ori_price: String = "",
    var vip_activity_tag: String? = null,
    var vip_activity_desc: String = "",
    var coins: Int = 0,
    var give_coins: Int = 0,
    var days: Int = 0,
    var google_id: String = ""
)
