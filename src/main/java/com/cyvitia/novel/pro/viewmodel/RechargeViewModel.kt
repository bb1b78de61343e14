/*
 * Loads one page of recharge records for RechargeListFragment by sending year, page and limit as
 * text to App.User.RechargeLog.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.RechargeRecordInfo
import com.cyvitia.novel.pro.fragment.open_record.RechargeListFragment
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import io.reactivex.functions.BiConsumer

/**
 * 充值记录
 */
class RechargeViewModel : NovelBasePresent<RechargeListFragment>() {

    /**
     * year is sent unchanged, while page and limit become decimal text. For example, page 2 with
     * limit 20 goes as "2" and "20".
     */
    fun getUserRechargeLog(year: String, page: Int, limit: Int, notify: BiConsumer<RechargeListFragment, BaseListInfo<RechargeRecordInfo>>) {
        val request = NovelRequestArgs.init("App.User.RechargeLog")
                .add("year",year)
                .add("page",page.toString())
                .add("limit",limit.toString()).build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getUserRechargeLog(request), notify)
    }
}
