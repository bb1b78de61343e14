/*
 * Loads the data for RecommendFragment and sends its bookshelf and gift actions. Each method names
 * an action, adds any parameters as text, gets AppNetService and calls loadData. loadData returns
 * the fragment together with the parsed result to notify. No state is held, so the fragment may
 * call the methods in any order. Some actions, such as App.Home.MustRead and App.FreeLimit.Index,
 * take the fragment's channel_type, while others, such as App.Home.Banner, send no parameters.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.FreeLimitInfo
import com.cyvitia.novel.pro.entity.GiftInfo
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.entity.StatusInfo
import com.cyvitia.novel.pro.fragment.book_city.RecommendFragment
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import io.reactivex.functions.BiConsumer

/**
 * 精选
 */
class RecommendModel : NovelBasePresent<RecommendFragment>() {
    fun getHomeBanner(notify: BiConsumer<RecommendFragment, BaseListInfo<HomeBannerInfo>>) {
        val request = NovelRequestArgs.init("App.Home.Banner").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getAppHomeBanner(request), notify)
    }

    /**
     * Sends channel_type as text, for example 1 goes as "1", and delivers the list of NovelInfo.
     */
    fun getMustRead(channel_type: Int,notify: BiConsumer<RecommendFragment, BaseListInfo<NovelInfo>>) {
        val request = NovelRequestArgs.init("App.Home.MustRead")
            .add("channel_type",channel_type.toString()).build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getHomeMustRead(request), notify)
    }

    /**
     * Uses the same FreeLimitInfo type as getFreeLimitEveryDay, but this method sends
     * channel_type.
     */
    fun getFreeLimit(channel_type: Int,notify: BiConsumer<RecommendFragment, FreeLimitInfo>) {
        val request = NovelRequestArgs.init("App.FreeLimit.Index")
            .add("channel_type",channel_type.toString()).build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getHomeFreeLimitIndex(request), notify)
    }

    fun getFreeLimitEveryDay(notify: BiConsumer<RecommendFragment, FreeLimitInfo>) {
        val request = NovelRequestArgs.init("App.FreeLimit.Everyday").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getHomeFreeLimitEveryDay(request), notify)
    }

    /**
     * Passes is_change through as text. The server decides what each value selects.
     */
    fun getHomeNewBook(is_change:Int, notify: BiConsumer<RecommendFragment, BaseListInfo<NovelInfo>>) {
        val request = NovelRequestArgs.init("App.Home.NewBook")
            .add("is_change",is_change.toString()).build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getHomeNewBook(request), notify)
    }

    /**
     * Sends the App.Home.OverBook action through the same getHomeNewBook service call that
     * getHomeNewBook uses, so both results arrive as a list of NovelInfo.
     */
    fun getHomeOverBook(notify: BiConsumer<RecommendFragment, BaseListInfo<NovelInfo>>) {
        val request = NovelRequestArgs.init("App.Home.OverBook").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getHomeNewBook(request), notify)
    }

    /**
     * The page size is fixed at "10", so the caller only moves page forward. For example, page 3
     * with limit 10 asks for the third block of ten.
     */
    fun getForYour(channel_type: Int,page:Int, notify: BiConsumer<RecommendFragment, BaseListInfo<NovelInfo>>) {
        val request = NovelRequestArgs.init("App.Home.ForYourChoice")
            .add("channel_type",channel_type.toString())
            .add("page",page.toString())
            .add("limit","10").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getHomeForYour(request), notify)
    }

    /**
     * Adds a book with chapter_id always sent as "0", unlike ReadViewModel.addBookshelf, which
     * sends the caller's chapter.
     */
    fun addBookshelf(book_id:Int,notify: BiConsumer<RecommendFragment, SimpleReturn>) {
        val request = NovelRequestArgs.init("App.Book.AddBookshelf")
            .add("book_id",book_id.toString())
            .add("chapter_id","0")
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.addBookshelf(request), notify)
    }

    /**
     * Asks for the current user's gift status with no parameters.
     */
    fun getUserGiftStatus(notify: BiConsumer<RecommendFragment, GiftInfo>) {
        val request = NovelRequestArgs.init("App.User.GiftStatus").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getUserGiftStatus(request), notify)
    }

    /**
     * Sends App.User.GetGift with no parameters and returns a StatusInfo rather than a
     * SimpleReturn.
     */
    fun userGetGift(notify: BiConsumer<RecommendFragment, StatusInfo>) {
        val request = NovelRequestArgs.init("App.User.GetGift").build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.userGetGift(request), notify)
    }
}
