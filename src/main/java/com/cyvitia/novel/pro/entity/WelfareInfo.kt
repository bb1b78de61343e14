/*
 * One task on the welfare page (App.UserTask.Lists). task_status: 0 not done, 1 done with the
 * reward waiting, 2 reward taken. task_type says what doing it means; goTask takes the user
 * there: reading tasks (1) and comment tasks (5) to the book city, watching a video (2) shows a
 * rewarded ad and, once it is earned, reports the view and reloads the tasks; recharging (4) opens
 * recharge. Type 3 (signing in) is done on the page itself.
 */
package com.cyvitia.novel.pro.entity

import androidx.fragment.app.FragmentActivity
import com.android.baselib.context.AppContext
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MainActivity
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.ad.OnAdSuccessFailListener
import com.cyvitia.novel.pro.ad.ThirdAdUtil
import com.cyvitia.novel.pro.viewmodel.WelfareViewModel

data class WelfareInfo(
    var id: Int = 0,
    var title: String = "",
    var desc: String = "",
    var coins: Int = 0,
    var task_type: Int = 0,
    var task_status: Int = 0,
    var progress: Int = 0,
    var target: Int = 0
) {
    fun goTask(activity: FragmentActivity, presenter: WelfareViewModel) {
        when (task_type) {
            TYPE_VIEW_AD -> ThirdAdUtil.showRewardForUnlockChapter(activity, object : OnAdSuccessFailListener {
                override fun onSuccess() {
                    presenter.onViewAd { welfare, result ->
                        AppContext.showToast(result.desc)
                        welfare.getTaskList()
                    }
                }

                override fun onFail() {}
            })
            TYPE_RECHARGE -> Config.toRecharge(activity)
            else -> {
                // Closes the welfare page and shows the book city tab.
                MyApplication.instance.dataViewModel.isFinishWelfare.value = true
                MainActivity.get()?.goPager(1)
            }
        }
    }

    companion object {
        const val TYPE_VIEW_AD = 2
        const val TYPE_RECHARGE = 4
    }
}
