/*
 * Requests one page of the user's consume log for a given year and hands the call to the inherited
 * loadData, whose callback receives the ConsumeListFragment and the list. The year string is sent
 * exactly as given, while page and limit are converted to text first.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.ConsumeRecordInfo
import com.cyvitia.novel.pro.fragment.open_record.ConsumeListFragment
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs

import io.reactivex.functions.BiConsumer

class ConsumeViewModel : NovelBasePresent<ConsumeListFragment>() {

    fun getUserConsumeLog(year: String, page: Int, limit: Int, notify: BiConsumer<ConsumeListFragment, BaseListInfo<ConsumeRecordInfo>>) {
        val build = NovelRequestArgs.init("App.User.ConsumeLog")
            .add("year", year)
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getUserConsumeLog(build), notify)
    }
}
