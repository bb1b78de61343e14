/*
 * Fetches a book ranking for HomeRankListFragment. sort_type and channel_type select the ranking,
 * and the fixed limit asks for six entries. The request carries no page parameter, so each call
 * with the same arguments sends the same request.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.fragment.home.HomeRankListFragment
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs

import io.reactivex.functions.BiConsumer

class HomeRankListModel : NovelBasePresent<HomeRankListFragment>() {

    fun getBookRank(sort_type: Int, channel_type: Int, notify: BiConsumer<HomeRankListFragment, BaseListInfo<NovelInfo>>) {
        val request = NovelRequestArgs.init("App.Book.Rank")
            .add("sort_type", sort_type.toString())
            .add("channel_type", channel_type.toString())
            .add("limit", "6")
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getBookRank(request), notify)
    }

}
