/*
 * A goods item as the recharge and VIP screens list it, with the row's selection state.
 */
package com.cyvitia.novel.pro.entity

data class CommodityInfo(
    var googsInfo: GoogsInfo = GoogsInfo(),
    var isSelect: Boolean = false
)
