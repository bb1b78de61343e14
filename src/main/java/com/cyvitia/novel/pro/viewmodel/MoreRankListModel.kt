/*
 * Requests one ranking list of novels for RankListFragment. The sort and channel types become
 * request arguments, and the service observable goes to loadData with the fragment-bound callback.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.fragment.rank.RankListFragment
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs

import io.reactivex.functions.BiConsumer

class MoreRankListModel : NovelBasePresent<RankListFragment>() {
    fun getBookRank(sort_type: Int, channel_type: Int, notify: BiConsumer<RankListFragment, BaseListInfo<NovelInfo>>) {
        // No page argument is sent, so every call asks with the same limit of 20.
        val data = NovelRequestArgs.init("App.Book.Rank")
            .add("sort_type", sort_type.toString())
            .add("channel_type", channel_type.toString())
            .add("limit", "20")
            .build()
        loadData(getApiServer(AppNetService::class.java).getBookRank(data), notify)
    }
}
