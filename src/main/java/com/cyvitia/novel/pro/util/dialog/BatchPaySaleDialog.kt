/*
 * Shows batch purchase options built from BuyPercent entries in a vertical RecyclerView and buys
 * the one the user picks. When BatchPayAdapter reports a tap through adapterListener, the dialog
 * stores that option's chapter count, coin cost and position. The buy button then checks that a
 * choice exists and compares the user's coin balance with the cost. It either sends the user to
 * recharge or starts a download through the app's book utilities.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.baselib.context.AppContext
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.BatchPayAdapter
import com.cyvitia.novel.pro.entity.BuyPercent

class BatchPaySaleDialog : BaseCenterDialog {
    var list = ArrayList<BuyPercent>()
    var selChapterNum = 0
    /**
     * -1 means nothing has been picked yet, and the buy button will not proceed until the adapter
     * sets it.
     */
    var pos = -1
    var payCoins = ""
    var novelId = 0
    var chapterId = 0

    constructor(
        context: Context,
        list: ArrayList<BuyPercent>,
        novelId: Int,
        chapterId: Int
    ) : super(context) {
        this.list = list
        this.novelId = novelId
        this.chapterId = chapterId
    }

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_batch_pay_sale, null)
        val rvDownload = view.findViewById<RecyclerView>(R.id.rv_download)
        view.findViewById<TextView>(R.id.tv_coins).text = SpUserInfo.getUserInfo().coins
        val speed = LinearLayoutManager(context)
        speed.orientation = LinearLayoutManager.VERTICAL
        rvDownload.layoutManager = speed
        val adapter = BatchPayAdapter(context, list)
        rvDownload.adapter = adapter
        adapter.childClickListener = { chapterNum, payCoins, pos ->
            adapterListener(
                chapterNum, payCoins, pos
            )
        }

        view.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            // With no choice the dialog stays open after the toast; every other path ends in
            // dismiss.
            if (pos == -1) {
                AppContext.showToast(context.getString(R.string.please_sel))
                return@setOnClickListener
            }
            // Both amounts are parsed as floats. With 120 coins and a cost of 150.5, the user is
            // sent to recharge instead of downloading.
            if (SpUserInfo.getUserInfo().coins.toFloat() < payCoins.toFloat()) {
                AppContext.showToast(context.getString(R.string.coins_not_enough))
                Config.toRecharge(context)
            } else {
                // Passes 0 and the selected chapter count along with the novel and chapter ids.
                MyApplication.getInstance().getBookUtils().downloadBook(
                    novelId, chapterId, 0, selChapterNum
                )
            }
            dismiss()
        }

        view.findViewById<RelativeLayout>(R.id.rl_close).setOnClickListener { dismiss() }

        return view
    }

    internal fun adapterListener(chapterNum: Int, payCoins: String, pos: Int) {
        this.selChapterNum = chapterNum
        this.payCoins = payCoins
        this.pos = pos
    }

    companion object {
        fun show(
            context: Context,
            list: ArrayList<BuyPercent>,
            novelId: Int,
            chapterId: Int
        ): BatchPaySaleDialog {
            val d = BatchPaySaleDialog(context, list, novelId, chapterId)
            d.setCancelable(false)
            d.show()
            return d
        }
    }
}
