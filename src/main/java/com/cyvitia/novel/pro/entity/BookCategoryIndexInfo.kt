/*
 * The filter labels of the classification page (App.BookCategory.Index): categories, finish
 * states and pay types of one channel.
 */
package com.cyvitia.novel.pro.entity

data class BookCategoryIndexInfo(
    var category: List<ClassifyLabel>? = null,
    var finish_type: List<ClassifyLabel>? = null,
    var pay_type: List<ClassifyLabel>? = null
)
