/*
 * Handles a reward sent from the chapter-end reward dialog for the reader's current chapter. When
 * the gift request succeeds, it refreshes the user info, shows a toast and a success dialog, and
 * then reloads the chapter detail.
 */
package com.cyvitia.novel.pro.ui.read

import com.android.baselib.context.AppContext
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.util.dialog.OnRewardListener
import com.cyvitia.novel.pro.util.dialog.RewardSuccessDialog
import com.cyvitia.novel.pro.viewmodel.ReadViewModel

class ChapterEndRewardListener(private val activity: ReadActivity) : OnRewardListener {

    override fun onReward(s: String, id: Int, position: Int) {
        activity.getPresenter<ReadViewModel<ReadActivity>>().getGiftReward(
            s,
            id,
            activity.chapterId
        ) { _, _ ->
            activity.getUserInfo()
            AppContext.showToast(activity.getString(R.string.reward_success))
            RewardSuccessDialog.show(activity, position)
            // The chapter is fetched again so the label shows the server's gift_num. With gift_num
            // 12 the label reads the reward string followed by "(12)", and then the page is
            // redrawn.
            MyApplication.instance.bookshelfPresent.getBookChapterDetail(activity.chapterId) {
                activity.binding.tvDaShang.text =
                    MyApplication.instance.activityResources.getString(R.string.reward) + "(${it.gift_num})"
                activity.refreshPage()
            }
        }
    }
}
