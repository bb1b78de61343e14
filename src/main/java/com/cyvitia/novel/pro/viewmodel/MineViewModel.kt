/*
 * Requests of the profile screen: its banner (App.Home.Position, position_type 3), the support
 * mail address, the unread message count, the current user record, and saving the reading
 * preference (App.User.Edit, field "prefer").
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.UserInfo
import com.cyvitia.novel.pro.entity.EmailInfo
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.cyvitia.novel.pro.entity.MsgInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import io.reactivex.functions.BiConsumer

class MineViewModel<T> : NovelBasePresent<T>() {

    fun appHomePosition(notify: BiConsumer<T, BaseListInfo<HomeBannerInfo>>) {
        val request = NovelRequestArgs.init("App.Home.Position")
            .add("position_type", POSITION_MINE_BANNER.toString()).build()
        loadData(getApiServer(AppNetService::class.java).appHomePosition(request), notify)
    }

    fun getHomeEmail(notify: BiConsumer<T, EmailInfo>) {
        val request = NovelRequestArgs.init("App.Home.Email").build()
        loadData(getApiServer(AppNetService::class.java).getHomeEmail(request), notify)
    }

    fun getMsgInfo(notify: BiConsumer<T, MsgInfo>) {
        val request = NovelRequestArgs.init("App.User.FeedbackReplyNum").build()
        loadData(getApiServer(AppNetService::class.java).getMsgInfo(request), notify)
    }

    fun getUserInfo(notify: BiConsumer<T, UserInfo>) {
        val request = NovelRequestArgs.init("App.User.GetUserInfo").build()
        loadData(getApiServer(AppNetService::class.java).getUserInfo(request), notify)
    }

    /**
     * Sends the reading preference value unchanged, as SelFrequencyModel does.
     */
    fun appUserEdit(value: String, notify: BiConsumer<T, UserInfo>) {
        val request = NovelRequestArgs.init("App.User.Edit")
            .add("field", "prefer")
            .add("value", value)
            .build()
        loadData(getApiServer(AppNetService::class.java).appUserEdit(request), notify)
    }

    companion object {
        /** App.Home.Position slot of the profile banner. */
        const val POSITION_MINE_BANNER = 3
    }
}
