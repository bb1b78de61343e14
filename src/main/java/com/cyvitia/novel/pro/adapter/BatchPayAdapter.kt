/*
 * Renders batch-purchase options, one per chapter count, with a single selection kept in index. A
 * tap records the position and hands the chapter count, sale price text and position to
 * childClickListener. It then refreshes every row so the selected icon moves.
 */
package com.cyvitia.novel.pro.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemBatchPayBinding
import com.cyvitia.novel.pro.entity.BuyPercent

class BatchPayAdapter constructor(context: Context?, list: List<BuyPercent> = ArrayList()) :
    Adapter<BuyPercent>(BR.item, R.layout.item_batch_pay, list) {

    /**
     * A value of -1 means nothing is selected yet.
     */
    var index = -1

    var context :Context? = context

    override fun convert(iBinding: ViewDataBinding, item: BuyPercent, position: Int) {
        super.convert(iBinding, item, position)
        val binding = iBinding as ItemBatchPayBinding
        // Assigning the flags leaves strike-through as the only paint flag.
        binding.tvConis.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Options larger than can_buy_num get no pay block, e.g. 100 chapters when only 40 can be
        // bought.
        if (item.chapter_num > item.can_buy_num){
            binding.rlPay.visibility = View.GONE
        }else{
            binding.rlPay.visibility = View.VISIBLE
        }
        // While context is null, the label text is set to null.
        binding.tvChapterNum.text = context?.getString(R.string.next_chapter_num, item.chapter_num.toString())
        if (index == position){
            binding.imgSel.setImageResource(R.mipmap.bookshelf_xz)
        }else{
            binding.imgSel.setImageResource(R.mipmap.bookshelf_wxz)
        }
        binding.root.setOnClickListener { view ->
            index = position
            binding.let { it -> childClickListener?.invoke(item.chapter_num, it.tvSaleConis.text.toString(), index) }
            // Redraws every row so the old selection's icon is cleared.
            notifyDataSetChanged()
        }
    }


    var childClickListener: ((Int, String, Int) -> Unit)? = null


}
