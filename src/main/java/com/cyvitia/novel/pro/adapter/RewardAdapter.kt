/*
 * Renders reward options as selectable rows and highlights the one at index. The selected row
 * reports its id, coins and position through listener every time it is bound, so the default first
 * row is reported on first display. A tap moves index, reports the new choice and redraws the
 * whole list.
 */
package com.cyvitia.novel.pro.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemRewardBinding
import com.cyvitia.novel.pro.entity.RewardListInfo

class RewardAdapter(var context: Context,list:MutableList<RewardListInfo> = mutableListOf()) : Adapter<RewardListInfo>(BR.item,R.layout.item_reward,list){
    /**
     * Selected position. It starts at 0, so the first row is preselected.
     */
    var index:Int=0
    var listener:((selectId:Int,selectPrice:Int,position:Int)->Unit)? = null
    override fun convert(dataBinding: ViewDataBinding, item: RewardListInfo, position: Int) {
        super.convert(dataBinding, item, position)
        val itemBind = dataBinding as ItemRewardBinding
        if(position==index){
            listener?.let {
                it(item.id,item.coins,position)
            }
            itemBind.rlBg.setBackgroundResource(R.drawable.shape_rect_f6f8fe_stroke_ffca20_5f)
        }else{
            itemBind.rlBg.setBackgroundResource(R.drawable.shape_rect_f6f8fe_5)
        }
        // notifyDataSetChanged rebinds every row, which clears the old highlight and fires
        // listener once more for the new selection.
        itemBind.rlBg.setOnClickListener {
            index = position
            listener?.let {
                it(item.id,item.coins,position)
            }
            notifyDataSetChanged()
        }
    }



}
