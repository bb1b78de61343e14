/*
 * Presenter of the goods screens: the download screens (downloaded books, their cached chapters),
 * which read only local data, and the VIP and recharge screens, which list the goods of one kind
 * (App.Goods.Index: type 1 coin packs, type 2 VIP plans).
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.GoogsInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import io.reactivex.functions.BiConsumer

class GoogsViewModel<T> : NovelBasePresent<T>() {

    fun getAppGoodsIndex(type: Int, notify: BiConsumer<T, BaseListInfo<GoogsInfo>>) {
        val request = NovelRequestArgs.init("App.Goods.Index")
            .add("type", type.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getAppGoodsIndex(request), notify)
    }
}
