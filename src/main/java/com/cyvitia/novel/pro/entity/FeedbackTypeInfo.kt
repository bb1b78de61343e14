/*
 * One kind of feedback the user can pick.
 */
package com.cyvitia.novel.pro.entity

data class FeedbackTypeInfo(
    var id: Int = 0,
    var title: String = ""
)
