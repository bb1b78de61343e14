/*
 * Requests for the home screen. guest gives a first-time user a guest identity (App.Home.Guest)
 * and stores it, so later requests carry a user id and token; a stored identity, guest or signed
 * in, is left alone. getAppStartConfig fetches the start-up switches (App.Start.Config), and
 * getHomePositionAdInfo the home popup promotions (App.Home.Position, position_type 1).
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.UserInfo
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.cyvitia.novel.pro.entity.ServiceConfig
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

class MainViewModel<T> : NovelBasePresent<T>() {

    fun guest() {
        if (SpUserInfo.getUserInfo().id.isNotEmpty()) return
        val request = NovelRequestArgs.init("App.Home.Guest").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadDataWithNoLifecyle(apiServer.guest(request), Consumer { uid ->
            SpUserInfo.saveUserInfo(UserInfo(id = uid.user_id, token = uid.token, is_guest = 1))
        })
    }

    fun getAppStartConfig(notify: Consumer<ServiceConfig>) {
        val request = NovelRequestArgs.init("App.Start.Config").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadDataWithNoLifecyle(apiServer.getAppStartConfig(request), notify)
    }

    fun getHomePositionAdInfo(notify: BiConsumer<T, BaseListInfo<HomeBannerInfo>>) {
        val request = NovelRequestArgs.init("App.Home.Position")
            .add("position_type", POSITION_HOME_POPUP.toString()).build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.appHomePosition(request), notify)
    }

    companion object {
        /** App.Home.Position slot of the home popup (the bookshelf notice is 2). */
        const val POSITION_HOME_POPUP = 1
    }
}
