/*
 * A category with its top books, as the home category sections send it.
 */
package com.cyvitia.novel.pro.entity

data class CategoryInfo(
    var category_id: Int = 0,
    var category_title: String = "",
    var list: List<NovelInfo>? = null
)
