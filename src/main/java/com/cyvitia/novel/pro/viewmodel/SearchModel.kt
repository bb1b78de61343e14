/*
 * Sends the search screen's requests for SearchActivity, which are hot books, hot names, keyword
 * search and a ranking. Each method builds its request, calls AppNetService and hands the list of
 * NovelInfo back with the activity through loadData.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.ui.search.SearchActivity
import io.reactivex.functions.BiConsumer

/**
 * 搜索
 */
class SearchModel : NovelBasePresent<SearchActivity>(){
    fun getHotSearchBook(notify: BiConsumer<SearchActivity, BaseListInfo<NovelInfo>>) {
        val request = NovelRequestArgs.init("App.Book.HotSearch").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getHotSearchBook(request), notify)
    }

    fun getHotSearch(notify: BiConsumer<SearchActivity, BaseListInfo<NovelInfo>>) {
        val request = NovelRequestArgs.init("App.Book.HotSearchBookName").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getHotSearch(request), notify)
    }

    /**
     * The keyword is sent unchanged, and the page size is fixed at "20". For example, page 2 asks
     * for the second block of twenty results.
     */
    fun getBookSearch(keyword: String,page:Int, notify: BiConsumer<SearchActivity, BaseListInfo<NovelInfo>>) {
        val request = NovelRequestArgs.init("App.Book.Search")
            .add("keyword",keyword)
            .add("page",page.toString()).add("limit","20").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getBookSearch(request), notify)
    }
    /**
     * Takes no arguments and always sends sort_type "2", channel_type "0" and limit "20", so every
     * call asks for the same ranking.
     */
    fun getBookRank(notify: BiConsumer<SearchActivity, BaseListInfo<NovelInfo>>) {
        val request = NovelRequestArgs.init("App.Book.Rank")
            .add("sort_type","2").add("channel_type","0").add("limit","20").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getBookRank(request), notify)
    }
}
