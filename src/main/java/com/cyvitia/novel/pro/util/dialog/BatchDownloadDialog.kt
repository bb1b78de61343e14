/*
 * Bottom dialog for picking a batch of a novel's chapters to buy and download. The adapter reports
 * each pick through a callback that stores the chapter count, price string and row. The buy button
 * checks that a pick exists and compares its price with the stored coin balance. It then either
 * opens recharge or starts the download, and closes the dialog in both cases.
 */
package com.cyvitia.novel.pro.util.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.context.AppContext
import com.android.baselib.ui.dialog.BaseBottomDialog
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.BatchDownLoadAdapter
import com.cyvitia.novel.pro.entity.BuyPercent

class BatchDownloadDialog(
    context: Context,
    var list: ArrayList<BuyPercent>,
    var novelId: Int,
    var chapterId: Int
) : BaseBottomDialog(context) {
    var selChapterNum = 0
    var payCoins = ""
    /**
     * A value of -1 means no row has been picked yet. Each callback overwrites the previous pick.
     */
    var pos = -1

    @SuppressLint("SetTextI18n")
    override fun getContentView(): View {
        val contentView = layoutInflater.inflate(R.layout.dialog_batch_download, null)
        val rvDown = contentView.findViewById<RecyclerView>(R.id.rv_download)
        // The balance is read once, when the view is built, and is not refreshed while the dialog
        // is open.
        contentView.findViewById<TextView>(R.id.tv_coins).text = SpUserInfo.getUserInfo().coins

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvDown.layoutManager = layoutManager

        val adapter =  BatchDownLoadAdapter(context, list)
        rvDown.adapter = adapter
        adapter.childClickListener = { chapterNum, coins, position ->
            selChapterNum = chapterNum
            payCoins = coins
            pos = position
        }

        contentView.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            // With no pick, this returns before dismiss, so the dialog stays open for the user to
            // choose.
            if (pos == -1) {
                AppContext.showToast(context.getString(R.string.please_sel))
                return@setOnClickListener
            } else {
                // Both strings are parsed as Float, so a non-numeric value throws
                // NumberFormatException. For example, a balance of "30" against a price of "50"
                // gives 30 < 50, which leads to recharge.
                if (SpUserInfo.getUserInfo().coins.toFloat() < payCoins.toFloat()) {
                    AppContext.showToast(context.getString(R.string.coins_not_enough))
                    Config.toRecharge(context)
                } else {
                    MyApplication.instance.bookUtils.downloadBook(novelId, chapterId, -1, selChapterNum)
                }
            }
            dismiss()
        }

        contentView.findViewById<RelativeLayout>(R.id.rl_close).setOnClickListener {
            dismiss()
        }

        return contentView
    }

    companion object {
        fun show(context: Context, list: ArrayList<BuyPercent>, novelId: Int, chapterId: Int): BatchDownloadDialog {
            val dialog = BatchDownloadDialog(context, list, novelId, chapterId)
            // Only the buy button or rl_close can close this dialog.
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

}
