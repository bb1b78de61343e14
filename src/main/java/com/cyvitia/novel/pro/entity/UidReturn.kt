/*
 * The identity the server hands a new guest (App.Home.Guest): user id and token.
 */
package com.cyvitia.novel.pro.entity

data class UidReturn(
    var user_id: String = "",
    var token: String = ""
)
