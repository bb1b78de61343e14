/*
 * One book comment or reply. followCommentList holds the first replies under a comment; a reply
 * carries its parent in comment_id. is_agree and agree_count change locally when the user taps
 * like, before the server is told.
 */
package com.cyvitia.novel.pro.entity

data class CommentInfo(
    var id: Int = 0,
    var book_id: Int = 0,
    var comment_id: Int = 0,
    var user_id: String = "",
    var user_name: String = "",
    var avatar: String = "",
    var content: String = "",
    var score: Int = 0,
    var time: String = "",
    var agree_count: Int = 0,
    var is_agree: Boolean = false,
    var is_vip: Int = 0,
    var is_self: Int = 0,
    var reply_count: Int = 0,
    var followCommentList: List<CommentInfo>? = null
) {
    val isVip: Boolean
        get() = is_vip == 1
}
