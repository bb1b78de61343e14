/*
 * Binds ranked novels to rows. The first three positions get medal images, every row gets a
 * 1-based rank number, and the figure and icon are chosen by type. type is read at bind time, so
 * it must be set before rows are bound or rebound. A type outside 1 to 6 leaves the figure, its
 * color and the icon exactly as the recycled view last had them.
 */
package com.cyvitia.novel.pro.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemRankBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.util.ConversionUtil
import com.cyvitia.novel.pro.util.SpanUtil

class RankListAdapter(list: ArrayList<NovelInfo>) : Adapter<NovelInfo>(BR.item, R.layout.item_rank, list) {

    /**
     * Defaults to 1, which is the must-read layout.
     */
    var type: Int = 1

    override fun convert(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        val itemRankBinding = binding as ItemRankBinding
        // Positions 0 to 2 get distinct images, and every later position shares icon_number;
        // tvRankNo shows the actual number.
        when (position) {
            0 -> itemRankBinding.imgRank.setImageResource(R.mipmap.icon_one)
            1 -> itemRankBinding.imgRank.setImageResource(R.mipmap.icon_two)
            2 -> itemRankBinding.imgRank.setImageResource(R.mipmap.icon_three)
            else ->itemRankBinding.imgRank.setImageResource(R.mipmap.icon_number)
        }
        // Position is zero-based, so row 0 reads "1".
        itemRankBinding.tvRankNo.text = (position + 1).toString()
        when (type) {
            1 -> {
                // Type 1 shows must_read as-is, in the same color as the reason label below.
                itemRankBinding.tvRankNum.text = item.must_read
                itemRankBinding.tvRankNum.setTextColor(Color.parseColor("#FCAC0B"))
                // Only an empty read_reason hides the line; any other value shows the bidu_reason
                // label followed by the reason in a second color.
                if (item.read_reason.equals("")) {
                    // GONE, not INVISIBLE, so the row also gives up the space of the reason line.
                    itemRankBinding.tvBidu.visibility = View.GONE
                } else{
                    itemRankBinding.tvBidu.visibility = View.VISIBLE
                    SpanUtil.create()
                        .addForeColorSection(itemRankBinding.tvBidu.context.getString(R.string.bidu_reason), Color.parseColor("#FCAC0B"))
                        .addForeColorSection(item.read_reason,Color.parseColor("#353535"))
                        .showIn(itemRankBinding.tvBidu)
                }
                itemRankBinding.ivRankType.setImageResource(R.mipmap.icon_bidu)
            }
            2 -> {
                // Counts above 1000 go through ConversionUtil.toThousands with "k" appended.
                // Exactly 1000 and below print raw, so 1000 shows "1000".
                if (item.total_views > 1000) {
                    itemRankBinding.tvRankNum.text =
                        "${ConversionUtil.toThousands(item.total_views)}k"
                } else {
                    itemRankBinding.tvRankNum.text = item.total_views.toString()
                }
                itemRankBinding.tvRankNum.setTextColor(Color.parseColor("#353535"))
                itemRankBinding.ivRankType.setImageResource(R.mipmap.icon_yuedu)
            }
            3 -> {
                if (item.total_favors > 1000) {
                    itemRankBinding.tvRankNum.text =
                        "${ConversionUtil.toThousands(item.total_favors)}k"
                } else {
                    itemRankBinding.tvRankNum.text = item.total_favors.toString()
                }
                itemRankBinding.tvRankNum.setTextColor(Color.parseColor("#353535"))
                itemRankBinding.ivRankType.setImageResource(R.mipmap.icon_schan)
            }
            4 -> {
                // Type 4 shows the score with the same icon as type 1 and sets no text color.
                itemRankBinding.tvRankNum.text = (item.score).toString()
                itemRankBinding.ivRankType.setImageResource(R.mipmap.icon_bidu)
            }
            5 -> {
                // Types 5 and 6 render exactly like type 2: the view count with the yuedu icon.
                if (item.total_views > 1000) {
                    itemRankBinding.tvRankNum.text =
                        "${ConversionUtil.toThousands(item.total_views)}k"
                } else {
                    itemRankBinding.tvRankNum.text = item.total_views.toString()
                }
                itemRankBinding.tvRankNum.setTextColor(Color.parseColor("#353535"))
                itemRankBinding.ivRankType.setImageResource(R.mipmap.icon_yuedu)
            }
            6 -> {
                if (item.total_views > 1000) {
                    itemRankBinding.tvRankNum.text =
                        "${ConversionUtil.toThousands(item.total_views)}k"
                } else {
                    itemRankBinding.tvRankNum.text = item.total_views.toString()
                }
                itemRankBinding.tvRankNum.setTextColor(Color.parseColor("#353535"))
                itemRankBinding.ivRankType.setImageResource(R.mipmap.icon_yuedu)
            }
        }
    }
}
