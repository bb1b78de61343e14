/*
 * Binds ranked novel rows into item_home_rank_page, choosing a rank badge and number purely from
 * the adapter position.
 */
package com.cyvitia.novel.pro.adapter

import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemHomeRankPageBinding
import com.cyvitia.novel.pro.entity.NovelInfo

class HomeRankListAdapter(list: ArrayList<NovelInfo>) : Adapter<NovelInfo>(BR.item, R.layout.item_home_rank_page, list) {

    override fun convert(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        val binding = (binding as ItemHomeRankPageBinding)
        // The first three positions get their own icons; every later row shares icon_number.
        when {
            position == 0 -> binding.imgRankNo.setImageResource(R.mipmap.icon_one)
            position == 1 -> binding.imgRankNo.setImageResource(R.mipmap.icon_two)
            position == 2 -> binding.imgRankNo.setImageResource(R.mipmap.icon_three)
            else -> binding.imgRankNo.setImageResource(R.mipmap.icon_number)
        }
        // Rank is one-based: position 0 shows "1" and position 9 shows "10".
        binding.tvPos.text = (position + 1).toString()
    }

}
