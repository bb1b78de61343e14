/*
 * Supplies the bookshelf fragment with its banner, its paged shelf list, a default shelf list and
 * notice entries. Every method builds a request for one server action and passes the call to
 * loadData with a callback typed to BookShelfFragment. The methods share no state, so they may be
 * called in any order.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.fragment.home.BookShelfFragment
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs

import io.reactivex.functions.BiConsumer

class BookShelfModel : NovelBasePresent<BookShelfFragment>() {

    fun getBookShelfBanner(notify: BiConsumer<BookShelfFragment, BaseListInfo<NovelInfo>>) {
        val builder = NovelRequestArgs.init("App.Book.BookshelfBanner").build()
        loadData(getApiServer(AppNetService::class.java).getBookShelfBanner(builder), notify)
    }

    fun getBookShelfList(page: Int, notify: BiConsumer<BookShelfFragment, BaseListInfo<NovelInfo>>) {
        // Ten books per page, with page sent as a string.
        val builder = NovelRequestArgs.init("App.Book.BookshelfList").add("page", page.toString())
            .add("limit", "10").build()
        loadData(getApiServer(AppNetService::class.java).getBookShelfList(builder), notify)
    }

    fun getDefaultBookShelfList(notify: BiConsumer<BookShelfFragment, BaseListInfo<NovelInfo>>) {
        // Unlike getBookShelfList, this sends no page or limit.
        val builder = NovelRequestArgs.init("App.Book.DefaultBookshelf").build()
        loadData(getApiServer(AppNetService::class.java).getDefaultBookShelfList(builder), notify)
    }

    /**
     * position_type defaults to 2. Because it comes before notify, a caller that relies on the
     * default must pass notify by name.
     */
    fun getNoticeInfo(position_type: Int = 2, notify: BiConsumer<BookShelfFragment, BaseListInfo<HomeBannerInfo>>) {
        val builder = NovelRequestArgs.init("App.Home.Position").add("position_type", position_type.toString()).build()
        loadData(getApiServer(AppNetService::class.java).appHomePosition(builder), notify)
    }

}
