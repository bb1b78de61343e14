/*
 * The chapter-end reward: the gifts as selectable rows (RewardAdapter, first one preselected), the
 * user's coin balance and a send button. Sending passes the selected gift's coin amount, its id and
 * its position to the OnRewardListener and closes the dialog.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.RewardAdapter
import com.cyvitia.novel.pro.entity.RewardListInfo

class RewardDialog(
    context: Context,
    var list: List<RewardListInfo>,
    var listener: OnRewardListener
) : BaseCenterDialog(context) {

    private var selectId = -1
    private var selectPrice = 0
    private var selectPosition = 0

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_reward, null)
        val rv = view.findViewById<RecyclerView>(R.id.rv_reward)
        rv.layoutManager = GridLayoutManager(context, 2)
        val adapter = RewardAdapter(context, list.toMutableList())
        // The adapter reports the selected row each time it is bound or tapped.
        adapter.listener = { id, price, position ->
            selectId = id
            selectPrice = price
            selectPosition = position
        }
        rv.adapter = adapter
        view.findViewById<TextView>(R.id.tv_coins).text =
            context.getString(R.string.balance, SpUserInfo.getUserInfo().coins)
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_reward).setOnClickListener {
            if (selectId != -1) {
                listener.onReward(selectPrice.toString(), selectId, selectPosition)
            }
            dismiss()
        }
        return view
    }
}
