/*
 * Draws each day of the sign-in dialog from signDay, the number of days already signed, choosing
 * each row's day label, signed mark and connector color. Low signDay values map straight to
 * positions, while higher ones use days or fixed position sets. convert calls the three helpers
 * below for every row.
 */
package com.cyvitia.novel.pro.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemSignDialogBinding
import com.cyvitia.novel.pro.entity.SignListInfo

class SignDialogAdapter(var item:List<SignListInfo>,var day:Int): Adapter<SignListInfo>(BR.item,R.layout.item_sign_dialog){

    /**
     * Days already signed, copied from day; convert reads it on each bind.
     */
    var signDay = 0
    init {
        signDay = day
    }
    /**
     * Fires on every row bind while signDay is 4 or more.
     */
    var lineListener:(() -> Unit)? = null
    override fun convert(dataBinding: ViewDataBinding, item: SignListInfo, position: Int) {
        super.convert(dataBinding, item, position)
        val binding = dataBinding as ItemSignDialogBinding
        // Rows whose coins hold the marker string keep their slot but hide their content.
        if(item.coins == "占位"){
            binding.llLayout.visibility = View.GONE
        }else{
            binding.llLayout.visibility = View.VISIBLE
        }
        // No connector is drawn after positions 3 and 7.
        if(position == 3|| position == 7){
            binding.viewLine.visibility = View.GONE
        }else{
            binding.viewLine.visibility = View.VISIBLE
        }
        val days = item.days
        // Below 4, today is the row at index signDay, e.g. signDay 2 labels position 2. From 4 on,
        // today is the row whose days equals signDay+1, e.g. signDay 5 picks days 6.
        if(signDay < 4){
            if(position == signDay){
                setTvDay(true,binding,days)
            }else{
                setTvDay(false,binding,days)
            }
        }else{
            if(days == signDay+1){
                setTvDay(true,binding,days)
            }else{
                setTvDay(false,binding,days)
            }
        }
        if(signDay>=4){
            lineListener?.invoke()
        }
        // Below 5, the first signDay rows are signed, e.g. signDay 3 marks positions 0 to 2. From
        // 5 on, positions 0 to 3 are always signed.
        if(signDay < 5 ){
            if(position<=signDay-1){
                setSignCoinsStatus(true,binding)
                setSignLineStatus(true,binding)
            }else{
                setSignCoinsStatus(false,binding)
                setSignLineStatus(false,binding)
            }

        }else{
            if(position<4){
                setSignCoinsStatus(true,binding)
                setSignLineStatus(true,binding)
            }else{
                if(signDay == 5  ){
                    if(position == 7){
                        setSignCoinsStatus(true,binding)
                    }else{
                        setSignCoinsStatus(false,binding)
                    }
                    if(position == 6 ){
                        setSignLineStatus(true,binding)
                    } else{
                        setSignLineStatus(false,binding)
                    }

                }
                if(signDay == 6){
                    if(position == 6 || position == 7){
                        setSignCoinsStatus(true,binding)
                    }else{
                        setSignCoinsStatus(false,binding)
                    }
                    if(position == 5|| position == 6 ){
                        setSignLineStatus(true,binding)
                    } else{
                        setSignLineStatus(false,binding)
                    }

                }

            }
        }
    }
    /**
     * Today shows the sign_today string in orange; other days show the number followed by sign_day
     * in gray.
     */
    fun setTvDay(isToday:Boolean,binding: ItemSignDialogBinding,day:Int){
        val resources = MyApplication.instance.activityResources
        if(isToday){
            binding.tvDay.text = resources.getString(R.string.sign_today)
            binding.tvDay.setTextColor(Color.parseColor("#FA820D"))
        }else{
            binding.tvDay.text = day.toString() +" "+resources.getString(R.string.sign_day)
            binding.tvDay.setTextColor(Color.parseColor("#cecece"))
        }
    }
    fun setSignCoinsStatus(isHasSign:Boolean,binding: ItemSignDialogBinding){
        if(isHasSign){
            binding.imgHasSign.visibility = View.VISIBLE
            binding.llSign.visibility = View.GONE
        }else{
            binding.imgHasSign.visibility = View.GONE
            binding.llSign.visibility = View.VISIBLE
        }
    }
    fun setSignLineStatus(isHasSign:Boolean,binding: ItemSignDialogBinding){
        if(isHasSign){
            binding.viewLine.setBackgroundColor(Color.parseColor("#FA7D00"))
        }else{
            binding.viewLine.setBackgroundColor(Color.parseColor("#cecece"))
        }
    }

}
