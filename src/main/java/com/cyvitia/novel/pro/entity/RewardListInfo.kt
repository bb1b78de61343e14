/*
 * A gift a reader can give an author for coins (App.Gift.Lists).
 */
package com.cyvitia.novel.pro.entity

data class RewardListInfo(
    var id: Int = 0,
    var name: String = "",
    var thumb: String = "",
    var coins: Int = 0
)
