/*
 * The reader's VIP offer: a list of VIP books (filled in later through setDataList, once the
 * reader's request answers) and an "open VIP" button that goes to the OnVipListener and closes
 * the dialog. Tapping a book opens its detail screen.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.entity.NovelInfo

class VipDialog(context: Context, var listener: OnVipListener) : BaseCenterDialog(context) {

    private val adapter = Adapter<NovelInfo>(BR.item, R.layout.item_vip_dialog)

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_vip, null)
        val rv = view.findViewById<RecyclerView>(R.id.rv_vip_book)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.setItemClickListener(object : Adapter.OnItemClickListener<NovelInfo> {
            override fun onItemClick(view: View, data: NovelInfo, position: Int) {
                dismiss()
                data.goBookDetail(view)
            }
        })
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_open_vip).setOnClickListener {
            listener.onGoBuyVip()
            dismiss()
        }
        return view
    }

    fun setDataList(list: List<NovelInfo>?) {
        adapter.setList(list)
    }
}
