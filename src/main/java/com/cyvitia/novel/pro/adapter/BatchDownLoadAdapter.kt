/*
 * Renders batch-download options, each a chapter count, and tracks one chosen row. A tap stores
 * the row's position in index and sends the chapter count, the sale price text and the position to
 * childClickListener. It then redraws the whole list so only that row shows the selected icon.
 */
package com.cyvitia.novel.pro.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemBatchDownloadBinding
import com.cyvitia.novel.pro.entity.BuyPercent

class BatchDownLoadAdapter constructor(context: Context, list: List<BuyPercent> = ArrayList()) :
    Adapter<BuyPercent>(BR.item, R.layout.item_batch_download, list) {

    /**
     * A value of -1 means no row is selected yet; each bind compares it with the row's position.
     */
    var index = -1

    var context : Context? = context

    override fun convert(iBinding: ViewDataBinding, item: BuyPercent, position: Int) {
        super.convert(iBinding, item, position)
        val binding = iBinding as ItemBatchDownloadBinding
        // Assigning the flags replaces any other paint flags with strike-through only.
        binding.tvConis.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Hides the pay block when an option asks for more chapters than can be bought, e.g. 50
        // against a can_buy_num of 30.
        if (item.chapter_num > item.can_buy_num){
            binding.rlPay.visibility = View.GONE
        }else{
            binding.rlPay.visibility = View.VISIBLE
        }
        // A chapter_num of -1 marks the free option: the pay area is hidden and the free label
        // shown; any other option shows the pay area and hides the free label.
        if (item.chapter_num == -1){
            binding.llPay.visibility = View.GONE
            binding.tvFree.visibility = View.VISIBLE
        }else{
            binding.llPay.visibility = View.VISIBLE
            binding.tvFree.visibility = View.GONE
            binding.tvChapterNum.text = context?.getString(R.string.next_chapter_num, item.chapter_num.toString())
        }
        if (index == position){
            binding.imgSel.setImageResource(R.mipmap.bookshelf_xz)
        }else{
            binding.imgSel.setImageResource(R.mipmap.bookshelf_wxz)
        }
        binding.root.setOnClickListener { view ->
            index = position
            binding.let { it -> childClickListener?.invoke(item.chapter_num, it.tvSaleConis.text.toString(), index) }
            // A full refresh is needed so the previously selected row loses its icon.
            notifyDataSetChanged()
        }
    }


    var childClickListener: ((Int, String, Int) -> Unit)? = null


}
