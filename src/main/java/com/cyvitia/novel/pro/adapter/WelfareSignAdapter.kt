/*
 * Draws the welfare page's sign-in row, a simpler form of the dialog adapter with no today label:
 * every day shows its number with sign_day in gray. Each row's signed mark and connector color
 * come only from its position against signDay.
 */
package com.cyvitia.novel.pro.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemWelfareSignBinding
import com.cyvitia.novel.pro.entity.SignListInfo

class WelfareSignAdapter(var item:MutableList<SignListInfo>,var day:Int): Adapter<SignListInfo>(BR.item,R.layout.item_welfare_sign){

    var signDay = 0
    init {
        signDay = day
    }

    override fun convert(dataBinding: ViewDataBinding, item: SignListInfo, position: Int) {
        super.convert(dataBinding, item, position)
        with(dataBinding as ItemWelfareSignBinding){
            // Position 6 draws no trailing connector.
            if(position == 6){
                viewLine.visibility = View.GONE
            }else{
                viewLine.visibility = View.VISIBLE
            }
            val resources = MyApplication.instance.activityResources
            tvDay.text = item.days.toString() +" "+resources.getString(R.string.sign_day)
            tvDay.setTextColor(Color.parseColor("#cecece"))

            // The first signDay rows are signed with an orange connector, e.g. signDay 3 marks
            // positions 0 to 2. The rest show the unsigned view and a gray line.
            if(position<=signDay-1){
                imgHasSign.visibility = View.VISIBLE
                llSign.visibility = View.GONE
                viewLine.setBackgroundColor(Color.parseColor("#FA7D00"))

            }else{
                imgHasSign.visibility = View.GONE
                llSign.visibility = View.VISIBLE
                viewLine.setBackgroundColor(Color.parseColor("#cecece"))
            }
        }
    }
}
