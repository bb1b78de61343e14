/*
 * Binds page-mode options to radio-button rows and keeps one selected index in selPosition. Each
 * bind checks only the row whose position equals selPosition. A click checks the tapped row at
 * once, passes the item to the listener, moves selPosition, and then rebinds only the previously
 * selected row so that it clears.
 */
package com.cyvitia.novel.pro.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemReadSettingRbBinding
import com.cyvitia.novel.pro.entity.PageModeInfo
import com.cyvitia.novel.pro.entity.PageModeSelectListener

class PageModeAdapter(context: Context, var selPosition: Int, list: List<PageModeInfo>, listener: PageModeSelectListener) :
    Adapter<PageModeInfo>(BR.item, R.layout.item_read_setting_rb, list) {

    var context: Context? = context
    var listener: PageModeSelectListener? = listener

    var temp = -1

    override fun convert(binding: ViewDataBinding, item: PageModeInfo, position: Int) {
        super.convert(binding, item, position)
        val rbBinding = binding as ItemReadSettingRbBinding
        rbBinding.item = item

        //初始化默认
        rbBinding.radiobutton.isSelected = position == selPosition
        rbBinding.radiobutton.isChecked = position == selPosition
        rbBinding.radiobutton.isPressed = position == selPosition

        //点击事件
        rbBinding.radiobutton.setOnClickListener {
            // The tapped row is set directly instead of being rebound, so its new state shows
            // immediately.
            rbBinding.radiobutton.isSelected = true
            rbBinding.radiobutton.isChecked = true
            rbBinding.radiobutton.isPressed = true

            listener?.selectListener(item)

            //更新原来的
            temp = selPosition
            //更新选中项
            selPosition = position

            //更新变化的
            notifyItemChanged(temp, 0)
        }
    }
}
