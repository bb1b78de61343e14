/*
 * Binds purchasable items into item_commodity rows. Each row is drawn as selected or unselected
 * from its isSelect flag, and its title, description, tag and prices come from googsInfo.
 * Selection is not changed here, so whoever flips isSelect must rebind the row before the new look
 * appears.
 */
package com.cyvitia.novel.pro.adapter

import android.graphics.Paint
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemCommodityBinding
import com.cyvitia.novel.pro.entity.CommodityInfo

/**
 * 付费项目
 */
class CommodityAdapter(list: MutableList<CommodityInfo> = ArrayList(0))
    : Adapter<CommodityInfo>(BR.item, R.layout.item_commodity, list) {

    override fun convert(binding: ViewDataBinding, item: CommodityInfo, position: Int) {
        super.convert(binding, item, position)
        val binding = (binding as ItemCommodityBinding)
        val resources = binding.layout.resources
        if (item.isSelect) {
            binding.layout.background =resources.getDrawable(R.drawable.shape_rect_fff4e8_f84d2b_5)
            binding.image.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so selected and unselected rows
            // keep the same layout.
            binding.image.visibility = View.INVISIBLE
            binding.layout.background =resources.getDrawable(R.drawable.shape_rect_00_f7f7f7_5)
        }
        // A null or empty tag hides the badge entirely, so rows without a promotion show no empty
        // label.
        if (item.googsInfo.vip_activity_tag.isNullOrEmpty()) {
            binding.top.visibility = View.GONE
        } else {
            binding.top.visibility = View.VISIBLE
            binding.top.text = item.googsInfo.vip_activity_tag
        }
        binding.time.text = item.googsInfo.title
        binding.time1.text = item.googsInfo.vip_activity_desc
        // Both prices get a literal dollar prefix. text1 holds the original price and is struck
        // through: a vip_ori_price of 9.99 shows as a crossed-out $9.99 next to the current price.
        binding.text1.text = "$" + item.googsInfo.vip_ori_price
        binding.text2.text = "$" + item.googsInfo.price
        binding.text1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

}
