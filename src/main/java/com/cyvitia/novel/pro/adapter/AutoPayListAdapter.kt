/*
 * Binds each book row in the auto-pay list. A switch reports on or off for that row's book to a
 * listener, and tapping the row opens the detail screen with a flag marking that it came from
 * auto-pay management. The listener is a public field the host sets; while it is null, switch
 * changes are dropped.
 */
package com.cyvitia.novel.pro.adapter

import android.content.Intent
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemAutopayListBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.detail.NovelDetailActivity

class AutoPayListAdapter(list: ArrayList<NovelInfo>) :
    Adapter<NovelInfo>(BR.item, R.layout.item_autopay_list, list) {

    override fun convert(iBinding: ViewDataBinding, item: NovelInfo, position: Int) {
        val binding = iBinding as ItemAutopayListBinding
        // The listener is replaced on every bind, so a recycled row reports the book it currently
        // shows. It sends type 1 when switched on and 2 when switched off.
        binding.swAllAutoPay.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    autoPayListListener?.selectBookNum(item.book_id, 1)
                } else {
                    autoPayListListener?.selectBookNum(item.book_id, 2)
                }
            }

        })
        binding.llData.setOnClickListener {
            // Passes the book id as novel_id and autopay_manager as true, as extras for the detail
            // screen.
            binding.llData.context.startActivity(
                Intent(binding.llData.context, NovelDetailActivity::class.java)
                    .putExtra("novel_id", item.book_id).putExtra("autopay_manager", true)
            )
        }
    }

    var autoPayListListener: AutoPayListListener? = null


}
