/*
 * Requests one page of the user's VIP purchase log. It builds the App.Pay.VipLog arguments and
 * hands the service call and the caller's callback to the inherited loadData.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.VipOpenRecordInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import io.reactivex.functions.BiConsumer

/**
 * 充值购买记录
 */
class VipOpenRecordViewModel<T> : NovelBasePresent<T>() {

    fun getPayVipLog(page: Int, limit: Int, notify: BiConsumer<T, BaseListInfo<VipOpenRecordInfo>>) {
        // page and limit are sent as decimal strings with no range check, so zero or negative
        // values reach the server unchanged.
        val args = NovelRequestArgs.init("App.Pay.VipLog")
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()
        loadData(getApiServer(AppNetService::class.java).getPayVipLog(args), notify)
    }

}
