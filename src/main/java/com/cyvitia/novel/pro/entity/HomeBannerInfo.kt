/*
 * Describes one home banner. Its jump type, position id, book id, title and URL are passed
 * unchanged to JumpUtils, which opens the banner's target from the given Context.
 */
package com.cyvitia.novel.pro.entity

import android.content.Context
import com.cyvitia.novel.pro.util.JumpUtils

data class HomeBannerInfo(
    var id:Int,
    var position_id:Int,
    var title:String,
    var jump_url:String,
    var thumb:String,
    var jump_type:Int,
    var book_id:Int
){
    var type: Int = 0
    var title_id: Int = 0
    var url: String = ""
    var remark: String = ""

    fun jump(context:Context){
        JumpUtils.jump(context,jump_type,position_id,book_id,title,jump_url)
    }

}
