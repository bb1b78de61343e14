/*
 * Logs the VIP-dialog purchase click, opens the VIP screen for the current book and chapter, and
 * sets the activity's goPay flag.
 */
package com.cyvitia.novel.pro.ui.read

import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.util.dialog.OnVipListener

class VipListener(private val activity: ReadActivity) : OnVipListener {

    override fun onGoBuyVip() {
        //vip弹窗-开通vip点击量
        MyApplication.analytics.setPurchase("vip弹窗-开通vip点击量")
        Config.toVip(activity, activity.bookId, activity.chapterId)
        activity.goPay = true
    }
}
