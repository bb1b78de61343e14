/*
 * Lists the books that have automatic purchase set, and changes that setting for one book. The
 * list goes through loadData with a callback bound to the screen. The toggle uses
 * loadDataWithNoLifecyle with a plain Consumer, which receives only the SimpleReturn.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.ui.autopay.AutoPayManagerActivity

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

class AutoPayManagerModel : NovelBasePresent<AutoPayManagerActivity>() {

    fun getAutoList(page: Int, notify: BiConsumer<AutoPayManagerActivity, BaseListInfo<NovelInfo>>) {
        // Twenty entries per page; page is sent as its decimal string.
        val builder = NovelRequestArgs.init("App.User.AutoBuyList").add("page", page.toString())
            .add("limit", "20").build()
        loadData(getApiServer(AppNetService::class.java).getAutoBuyList(builder), notify)
    }

    fun setAutoBuy(book_id: Int, type: Int, notify: Consumer<SimpleReturn>) {
        // type is passed through unchanged, so the server action decides what each value means.
        val builder = NovelRequestArgs.init("App.User.AutoBuy").add("book_id", book_id.toString())
            .add("type", type.toString()).build()
        loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).setAutoBuy(builder), notify)
    }
}
