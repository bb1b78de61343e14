/*
 * Serves FrequencyDivisionFragment with two App.BookCategory requests: the category index for a
 * channel type, and filtered book lists for a channel. Both requests go through NovelRequestArgs,
 * getApiServer and loadData in the same way. The class keeps no state, and the filter values given
 * to getCategoryList are plain strings supplied by the caller.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.BookCategoryIndexInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.fragment.home.FrequencyDivisionFragment
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs

import io.reactivex.functions.BiConsumer

class FrequencyDivisionModel : NovelBasePresent<FrequencyDivisionFragment>() {

    fun getCategoryIndex(channel_type: Int, notify: BiConsumer<FrequencyDivisionFragment, BookCategoryIndexInfo>) {
        val request = NovelRequestArgs.init("App.BookCategory.Index")
            .add("channel_type", channel_type.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getBookCategoryIndex(request), notify)
    }

    fun getCategoryList(
        channel_type: Int,
        category_id: String, finish_type: String, pay_type: String,
        word_type: String, sort_type: String, page: Int, notify: BiConsumer<FrequencyDivisionFragment, BaseListInfo<NovelInfo>>
    ) {
        // All six filter strings are sent as given, even when empty. The limit is fixed at 10
        // whatever the caller wants, so page is the only paging input.
        val request = NovelRequestArgs.init("App.BookCategory.FilterList")
            .add("channel_type", channel_type.toString())
            .add("category_id", category_id)
            .add("finish_type", finish_type)
            .add("pay_type", pay_type)
            .add("word_type", word_type)
            .add("sort_type", sort_type)
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getBookCategoryList(request), notify)
    }

}
