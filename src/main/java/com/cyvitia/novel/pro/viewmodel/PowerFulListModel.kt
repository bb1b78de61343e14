/*
 * Loads a paged novel list for PowerFulListFragment through the same getBookRank service call as
 * the ranking list, but under the App.Home.Forbid18 method name.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.fragment.book_city.PowerFulListFragment
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs

import io.reactivex.functions.BiConsumer

class PowerFulListModel : NovelBasePresent<PowerFulListFragment>() {
    fun getPowerFulseries(sort_type: Int, page: Int, notify: BiConsumer<PowerFulListFragment, BaseListInfo<NovelInfo>>) {
        // The channel type is fixed at "3" and the page size at 10; only the sort type and page
        // come from the caller.
        val data = NovelRequestArgs.init("App.Home.Forbid18")
            .add("sort_type", sort_type.toString())
            .add("channel_type", "3")
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        loadData(getApiServer(AppNetService::class.java).getBookRank(data), notify)
    }
}
