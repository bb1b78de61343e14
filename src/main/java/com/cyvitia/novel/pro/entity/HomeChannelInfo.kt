/*
 * One book city tab: its title and channel_type (0 recommended, 1 male, 2 female, 3 serials).
 */
package com.cyvitia.novel.pro.entity

data class HomeChannelInfo(
    var title: String = "",
    var channel_type: Int = 0
)
