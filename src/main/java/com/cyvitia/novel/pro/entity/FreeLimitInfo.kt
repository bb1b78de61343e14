/*
 * Holds a time window, its remaining time and an optional list of novels.
 */
package com.cyvitia.novel.pro.entity

data class FreeLimitInfo(
        var start_time: Long = 0L,
        var end_time: Long = 0L,
        var remaining_time: Int = 0,
        var items: List<NovelInfo>? = null)
