/*
 * Opens the target of a banner, notice or push message. The jump type is one of the
 * Config.JUMP_* codes: VIP, recharge, a book's detail, a link in the app's web screen or in the
 * browser, the rank lists (all, boys', girls'), the limited-free list or the welfare screen.
 * A non-zero position id is reported to the server as a home click first.
 */
package com.cyvitia.novel.pro.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.WebActivity
import com.cyvitia.novel.pro.ui.detail.NovelDetailActivity
import com.cyvitia.novel.pro.ui.free.FreeLimitActivity
import com.cyvitia.novel.pro.ui.mine.WelfareActivity
import com.cyvitia.novel.pro.ui.rank.RankActivity

object JumpUtils {

    /** RankActivity's tab indexes: all, boys', girls'. */
    private const val RANK_TAB_ALL = 0
    private const val RANK_TAB_BOYS = 1
    private const val RANK_TAB_GIRLS = 2

    @JvmStatic
    fun jump(context: Context, jumpType: Int, positionId: Int, bookId: Int, title: String?, url: String?) {
        if (positionId != 0) {
            MyApplication.instance.bookshelfPresent.appHomeClick(positionId) {}
        }
        when (jumpType) {
            Config.JUMP_VIP -> Config.toVip(context)
            Config.JUMP_RECHARGE -> Config.toRecharge(context)
            Config.JUMP_BOOK -> NovelDetailActivity.start(context, bookId)
            Config.JUMP_LINK -> if (!url.isNullOrEmpty()) WebActivity.start(context, title, url)
            Config.JUMP_LINK_BROWSER -> if (!url.isNullOrEmpty()) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            Config.JUMP_RANK -> RankActivity.start(context, RANK_TAB_ALL)
            Config.JUMP_RANK_BOYS -> RankActivity.start(context, RANK_TAB_BOYS)
            Config.JUMP_RANK_GIRLS -> RankActivity.start(context, RANK_TAB_GIRLS)
            Config.JUMP_FREE_LIMIT -> context.startActivity(Intent(context, FreeLimitActivity::class.java))
            Config.JUMP_WELFARE -> context.startActivity(Intent(context, WelfareActivity::class.java))
        }
    }
}
