/*
 * What a user can still buy of a book (App.BookChapter.CanBuy): the count of unbought paid
 * chapters, the price of one, and the batch options (chapter_num at percent of the price).
 */
package com.cyvitia.novel.pro.entity

data class NumInfo(
    var can_buy_num: Int = 0,
    var unit_price: Int = 0,
    var buy_percent: List<BuyPercent> = ArrayList()
)
