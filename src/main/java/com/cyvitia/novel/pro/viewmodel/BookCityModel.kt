/*
 * Requests of the book city frame: its channel tabs (App.Home.Channel), the floating promotion
 * (App.Home.Position, position_type 4), and the new-user gift status and claim.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.GiftInfo
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.cyvitia.novel.pro.entity.HomeChannelInfo
import com.cyvitia.novel.pro.entity.StatusInfo
import com.cyvitia.novel.pro.fragment.home.BookCityFragment
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import io.reactivex.functions.BiConsumer

/**
 * Each request's callback receives the BookCityFragment as its first argument, as the BiConsumer
 * types require.
 */
class BookCityModel : NovelBasePresent<BookCityFragment>() {

    fun getHomeChannel(notify: BiConsumer<BookCityFragment, BaseListInfo<HomeChannelInfo>>) {
        // The channel request carries no parameters beyond those set up by NovelRequestArgs.init.
        val request = NovelRequestArgs.init("App.Home.Channel").build()
        loadData(getApiServer(AppNetService::class.java).getAppHomeChannel(request), notify)
    }

    fun getfloatInfo(notify: BiConsumer<BookCityFragment, BaseListInfo<HomeBannerInfo>>) {
        // The slot number is sent as a string, here "4".
        val request = NovelRequestArgs.init("App.Home.Position")
            .add("position_type", POSITION_BOOK_CITY_FLOAT.toString()).build()
        loadData(getApiServer(AppNetService::class.java).appHomePosition(request), notify)
    }

    fun getUserGiftStatus(notify: BiConsumer<BookCityFragment, GiftInfo>) {
        // Fetches whether the new-user gift is available. The claim request is separate,
        // userGetGift.
        val request = NovelRequestArgs.init("App.User.GiftStatus").build()
        loadData(getApiServer(AppNetService::class.java).getUserGiftStatus(request), notify)
    }

    fun userGetGift(notify: BiConsumer<BookCityFragment, StatusInfo>) {
        // The claim request adds no parameters. The answer is a StatusInfo handed to the fragment.
        val request = NovelRequestArgs.init("App.User.GetGift").build()
        loadData(getApiServer(AppNetService::class.java).userGetGift(request), notify)
    }

    companion object {
        /** App.Home.Position slot of the book city floating promotion. */
        const val POSITION_BOOK_CITY_FLOAT = 4
    }
}
