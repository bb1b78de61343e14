/*
 * Backs the welfare screen with six server calls: the sign-in list, signing in, the task list,
 * crediting an ad view, claiming a task reward and fetching user info. Each method builds
 * arguments for a named App.* action with NovelRequestArgs and picks the matching AppNetService
 * call. It then passes that call and the screen's callback to the inherited loadData. The methods
 * share no state and can be called in any order.
 */
package com.cyvitia.novel.pro.viewmodel

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.UserInfo
import com.cyvitia.novel.pro.entity.SignListInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.entity.TaskListInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.ui.mine.WelfareActivity
import io.reactivex.functions.BiConsumer

class WelfareViewModel : NovelBasePresent<WelfareActivity>() {

    /**
     * 签到信息列表
     */
    fun getSignList(notify: BiConsumer<WelfareActivity, BaseListInfo<SignListInfo>>) {
        val args = NovelRequestArgs.init("App.UserSign.Lists").build()
        loadData(getApiServer(AppNetService::class.java).getSignList(args), notify)
    }

    /**
     * 签到
     */
    fun getSign(notify: BiConsumer<WelfareActivity, BaseListInfo<SimpleReturn>>) {
        val args = NovelRequestArgs.init("App.UserSign.SignAction").build()
        loadData(getApiServer(AppNetService::class.java).getSign(args), notify)
    }

    /**
     * 任务列表
     */
    fun taskList(notify: BiConsumer<WelfareActivity, TaskListInfo>) {
        val args = NovelRequestArgs.init("App.UserTask.Lists").build()
        loadData(getApiServer(AppNetService::class.java).getTaskList(args), notify)
    }

    /**
     * 观看广告
     */
    fun onViewAd(notify: BiConsumer<WelfareActivity, SimpleReturn>) {
        // The type argument is fixed at "1", so every ad view reported through this method carries
        // the same type.
        val args = NovelRequestArgs.init("App.User.ViewAd").add("type", "1").build()
        loadData(getApiServer(AppNetService::class.java).onViewAd(args), notify)
    }

    /**
     * 任务收取奖励
     */
    fun taskReward(task_id: Int, notify: BiConsumer<WelfareActivity, SimpleReturn>) {
        // task_id is sent as its decimal string and is not checked locally, so an unknown or
        // already-claimed task is left to the server's reply.
        val args = NovelRequestArgs.init("App.UserTask.GetTaskReward")
            .add("task_id", task_id.toString())
            .build()
        loadData(getApiServer(AppNetService::class.java).getTaskReward(args), notify)
    }
    /**
     * 获取用户信息
     */
    fun getUserInfo(notify: BiConsumer<WelfareActivity, UserInfo>) {
        val args = NovelRequestArgs.init("App.User.GetUserInfo").build()
        loadData(getApiServer(AppNetService::class.java).getUserInfo(args), notify)
    }
}
