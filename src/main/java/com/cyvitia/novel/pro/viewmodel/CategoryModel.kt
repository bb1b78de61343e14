/*
 * Gathers the book-city sections: boutique picks, full-marks books, category groups, a paged
 * recommendation list and a top-three list, each filtered by channel_type. Every method turns its
 * arguments into string parameters on a named server action, builds the request and passes the
 * AppNetService call to loadData with a callback typed to CategoryFragment. The methods share no
 * state, so the fragment may call them in any order.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.CategoryInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.fragment.book_city.CategoryFragment
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs

import io.reactivex.functions.BiConsumer

class CategoryModel : NovelBasePresent<CategoryFragment>() {

    fun getHomeBoutique(channel_type: Int, notify: BiConsumer<CategoryFragment, BaseListInfo<NovelInfo>>) {
        val builder = NovelRequestArgs.init("App.Home.Boutique").add("channel_type", channel_type.toString()).build()
        loadData(getApiServer(AppNetService::class.java).getHomeBoutique(builder), notify)
    }

    fun getHomeFullBook(channel_type: Int, notify: BiConsumer<CategoryFragment, BaseListInfo<NovelInfo>>) {
        // Sends limit 6 and reuses the getHomeBoutique service call, so its result has the same
        // NovelInfo list shape as the boutique section.
        val builder = NovelRequestArgs.init("App.Home.FullMarksBook").add("channel_type", channel_type.toString())
            .add("limit", "6").build()
        loadData(getApiServer(AppNetService::class.java).getHomeBoutique(builder), notify)
    }

    fun getHomeCategory(channel_type: Int, notify: BiConsumer<CategoryFragment, BaseListInfo<CategoryInfo>>) {
        val builder = NovelRequestArgs.init("App.Home.CategoryBook").add("channel_type", channel_type.toString()).build()
        loadData(getApiServer(AppNetService::class.java).getHomeCategory(builder), notify)
    }

    fun getForYour(
        channel_type: Int,
        page: Int,
        notify: BiConsumer<CategoryFragment, BaseListInfo<NovelInfo>>
    ) {
        // This is the only paged section here: ten books per page, with channel_type sent again on
        // each request.
        val builder = NovelRequestArgs.init("App.Home.ForYourChoice")
            .add("channel_type", channel_type.toString()).add("page", page.toString())
            .add("limit", "10").build()
        loadData(getApiServer(AppNetService::class.java).getHomeForYour(builder), notify)
    }

    /**
     * The result is typed as CategoryInfo, like getHomeCategory, not as a book list.
     */
    fun getForbidTop3(channel_type: Int, notify: BiConsumer<CategoryFragment, BaseListInfo<CategoryInfo>>) {
        val builder = NovelRequestArgs.init("App.Home.ForbidTop3").add("channel_type", channel_type.toString()).build()
        loadData(getApiServer(AppNetService::class.java).getForbidTop3(builder), notify)
    }

}
