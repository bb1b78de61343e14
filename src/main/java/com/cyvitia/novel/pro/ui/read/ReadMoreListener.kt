/*
 * Handles the reader's "more" menu: batch download, reporting the chapter and going to the book
 * detail screen. Download needs a logged-in user. It asks the view model how many chapters can be
 * bought and builds the option list for the batch download dialog.
 */
package com.cyvitia.novel.pro.ui.read

import com.android.baselib.context.AppContext
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.entity.BuyPercent
import com.cyvitia.novel.pro.ui.comment.ReportActivity
import com.cyvitia.novel.pro.ui.detail.NovelDetailActivity
import com.cyvitia.novel.pro.util.dialog.BatchDownloadDialog
import com.cyvitia.novel.pro.util.dialog.OnReadMoreListener
import com.cyvitia.novel.pro.viewmodel.ReadViewModel

class ReadMoreListener(private val activity: ReadActivity) : OnReadMoreListener {

    override fun onDownLoad() {
        //下载点击量
        MyApplication.analytics.setDetails("下载点击量")
        // A guest is sent to login and no purchasable chapters are queried.
        if (SpUserInfo.isLogin) {
            activity.getPresenter<ReadViewModel<ReadActivity>>()
                .getBookChapterCanBuy(activity.bookId) {
                    // When nothing is left to buy, only a toast is shown and no dialog opens.
                    if (it.can_buy_num == 0) {
                        AppContext.showToast(activity.getString(R.string.no_can_buy_num))
                        return@getBookChapterCanBuy
                    }
                    val list = ArrayList<BuyPercent>()
                    // Each option copies the book-wide unit_price and can_buy_num next to its own
                    // chapter count and percent.
                    it.buy_percent.forEach { info ->
                        list.add(
                            BuyPercent(
                                info.chapter_num,
                                info.percent,
                                it.unit_price,
                                it.can_buy_num
                            )
                        )
                    }
                    // A default-constructed entry always ends the list, after the server options.
                    list.add(BuyPercent())
                    BatchDownloadDialog.show(activity, list, activity.bookId, activity.chapterId)
                }
        } else {
            activity.goLogin()
        }
    }

    override fun onJuBao() {
        ReportActivity.start(activity, activity.chapterId, 0, 3)
    }

    override fun onGoDetail() {
        // The detail screen is started only when the reader was not opened from it. The reader
        // finishes in both cases.
        if (!activity.isFromDetail) {
            NovelDetailActivity.start(activity, activity.bookId)
        }
        activity.finish()
    }
}
