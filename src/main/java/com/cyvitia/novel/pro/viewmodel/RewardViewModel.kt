/*
 * Loads one page of reward records for WelfareRecordsActivity by sending year, page and limit as
 * text to App.UserTask.Log.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.TaskRecordInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.ui.mine.WelfareRecordsActivity
import io.reactivex.functions.BiConsumer

/**
 * 领取记录
 **/
class RewardViewModel : NovelBasePresent<WelfareRecordsActivity>() {

    /**
     * year is passed unchanged, while page and limit become decimal text. For example, page 1 with
     * limit 15 goes as "1" and "15".
     */
    fun getUserRewardLog(
        year: String,
        page: Int,
        limit: Int,
        notify: BiConsumer<WelfareRecordsActivity, BaseListInfo<TaskRecordInfo>>
    ) {
        val request = NovelRequestArgs.init("App.UserTask.Log")
                .add("year",year)
                .add("page",page.toString())
                .add("limit",limit.toString()).build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getUserTaskLog(request),notify)
    }
}
