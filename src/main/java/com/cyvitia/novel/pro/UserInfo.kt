/*
 * The user as the server describes them (App.User.GetUserInfo, App.Login.Oauth, App.User.Edit).
 * A guest has an id and token too; isLogin is true only for a signed-in account. coins is the
 * balance as text; vip_end_time is when VIP runs out (Unix seconds, 0 for none).
 */
package com.cyvitia.novel.pro

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class UserInfo(
    var id: String = "",
    var token: String = "",
    var user_name: String = "",
    var avatar: String = "",
    var email: String = "",
    var coins: String = "0",
    var is_guest: Int = 1,
    var is_vip: Int = 0,
    var vip_end_time: Long = 0L,
    var recharge_num: Int = 0,
    var prefer: String = "",
    private var is_author: Int = 0
) {
    val isLogin: Boolean
        get() = id.isNotEmpty() && token.isNotEmpty() && is_guest == 0

    val isVip: Boolean
        get() = is_vip == 1

    /** True until the user's first recharge. */
    val isFirstRecharge: Boolean
        get() = recharge_num == 0

    /** The VIP end date, e.g. "2027-01-16". */
    val vipTime: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(vip_end_time * 1000))

    fun is_author(): Boolean = is_author == 1
}
