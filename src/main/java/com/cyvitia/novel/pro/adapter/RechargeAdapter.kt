/*
 * Lists purchasable commodities and styles each row by its isSelect flag. Taps are forwarded to
 * listener with the row position and the adapter's type. The adapter never changes isSelect
 * itself, so the listener's owner must update the flags and refresh the rows for the highlight to
 * move.
 */
package com.cyvitia.novel.pro.adapter

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemRechargeBinding
import com.cyvitia.novel.pro.entity.CommodityInfo

class RechargeAdapter constructor(list: List<CommodityInfo> = ArrayList(), type: Int = 1) :
    Adapter<CommodityInfo>(BR.item, R.layout.item_recharge, list) {
    var listener: OnSetSelClickListener? = null
    /**
     * A plain property that init fills from the constructor argument; clicks read its current
     * value, so a later change applies to old rows too.
     */
    var type = 1

    init {
        this.type = type
    }
    override fun convert(binding: ViewDataBinding, item: CommodityInfo, position: Int) {
        super.convert(binding, item, position)
        val itemOptionBinding = binding as ItemRechargeBinding
        val resources = itemOptionBinding.layout.resources
        // Selected rows get the highlight backgrounds and a white price; every other row gets the
        // plain pair and the accent price color.
        if (item.isSelect) {
            itemOptionBinding.layout.background =
                resources.getDrawable(R.drawable.shape_rect_fff8f0_stroke_fd4403_4f)
            itemOptionBinding.rlOffBg.background =
                resources.getDrawable(R.drawable.shape_rect_fd4403_bottom_left__right_4)
            itemOptionBinding.tvPrice.setTextColor(Color.parseColor("#ffffff"))
        } else {
            itemOptionBinding.layout.background =
                resources.getDrawable(R.drawable.shape_rect_ffffff_stroke_f0f0f5_4f)
            itemOptionBinding.rlOffBg.background =
                resources.getDrawable(R.drawable.shape_rect_faebe2_bottom_left__right_4)
            itemOptionBinding.tvPrice.setTextColor(Color.parseColor("#FD4403"))
        }
        itemOptionBinding.layout.setOnClickListener {
            // position is captured at bind time, so it is the index from this row's last bind.
            listener?.onSelClickListener(position,type)
        }
    }

    /**
     * Implemented by the screen that owns the selection state.
     */
    interface OnSetSelClickListener {
        fun onSelClickListener(position: Int,type:Int)
    }
}
