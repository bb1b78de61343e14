/*
 * A payment order the server opened for a goods item (App.Pay.CreateOrder).
 */
package com.cyvitia.novel.pro.entity

data class OrderInfo(
    var order_id: String = "",
    var goods_id: Int = 0,
    var google_id: String = "",
    var price: String = ""
)
