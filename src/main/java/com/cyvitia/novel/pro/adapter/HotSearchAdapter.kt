/*
 * Binds hot-search novel rows into item_hot_search, numbering each row from its position and
 * coloring that number.
 */
package com.cyvitia.novel.pro.adapter

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemHotSearchBinding
import com.cyvitia.novel.pro.entity.NovelInfo

class HotSearchAdapter(list: ArrayList<NovelInfo>) : Adapter<NovelInfo>(BR.item, R.layout.item_hot_search, list) {

    override fun convert(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        val binding = (binding as ItemHotSearchBinding)

        // Positions 0, 1 and 2 each get their own highlight color; all later rows share one color.
        when {
            position == 0 -> binding.tvHotNo.setTextColor(Color.parseColor("#FCAC0B"))
            position == 1 -> binding.tvHotNo.setTextColor(Color.parseColor("#FC600B"))
            position == 2 -> binding.tvHotNo.setTextColor(Color.parseColor("#E41313"))
            else -> binding.tvHotNo.setTextColor(Color.parseColor("#9F9F9F"))
        }
        // The number is one-based, so the top row reads "1" and position 4 reads "5".
        binding.tvHotNo.text = (position + 1).toString()
    }

}
