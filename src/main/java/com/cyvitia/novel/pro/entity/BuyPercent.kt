/*
 * One batch-buy option: chapter_num chapters at unit_price coins each, charged at percent per cent
 * of the full price; can_buy_num is how many chapters are left to buy. The default entry
 * (chapter_num -1) is the "download what is free or bought" option.
 */
package com.cyvitia.novel.pro.entity

data class BuyPercent(
    var chapter_num: Int = -1,
    var percent: Int = 100,
    var unit_price: Int = 0,
    var can_buy_num: Int = 0
)
