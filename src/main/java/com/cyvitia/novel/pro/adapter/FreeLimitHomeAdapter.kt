/*
 * Binds limited-free novel rows into item_free_limit and lets the user add a novel to the
 * bookshelf from each row. Each bind sets the tip image and title line count from the lang_type
 * string resource. It colors the status label from free_status and sets the add button's
 * background and enabled state from isBookShelf. A tap sends a logged-out user to LoginActivity.
 * Otherwise it marks the item, rebinds the row and reports the item to bookShelfListener.
 */
package com.cyvitia.novel.pro.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemFreeLimitBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.LoginActivity

class FreeLimitHomeAdapter(list: ArrayList<NovelInfo>, var ctx: Activity) : Adapter<NovelInfo>(BR.item, R.layout.item_free_limit, list) {

    override fun convert(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        super.convert(binding, item, position)
        val binding = (binding as ItemFreeLimitBinding)
        // A lang_type of "3" selects ic_zbxm_zw and a one-line title; any other value uses
        // ic_zbxm_yw and two lines.
        if (ctx.resources.getString(R.string.lang_type)=="3"){
            binding.ivTip.setImageResource(R.mipmap.ic_zbxm_zw)
            binding.name.setLines(1)
        }else {
            binding.ivTip.setImageResource(R.mipmap.ic_zbxm_yw)
            binding.name.setLines(2)
        }
        if (item.status_txt==""){
            binding.tvSatus.visibility=View.GONE
        }else{
            binding.tvSatus.visibility=View.VISIBLE
            // Only free_status values 0 to 3 set a color; any other value leaves whatever color
            // the reused view already had.
            when(item.free_status){
                1-> binding.tvSatus.setTextColor(Color.parseColor("#353535"))
                0->binding.tvSatus.setTextColor(Color.parseColor("#cecece"))
                2,3->{
                    binding.tvSatus.setTextColor(Color.parseColor("#9f9f9f"))
                }
            }
        }
        if (item.isBookShelf){
            binding.llZhuiwen.setBackgroundResource(R.drawable.shape_rect_cecece_13)
        }else{
            binding.llZhuiwen.setBackgroundResource(R.drawable.shape_rect_gradual_13)
        }
        // A novel already on the shelf disables the button, so its click handler cannot fire again
        // for that row.
        binding.llZhuiwen.isEnabled=!item.isBookShelf
        binding.llZhuiwen.setOnClickListener {
            if (!SpUserInfo.isLogin()) {
                ctx.startActivity(Intent(ctx, LoginActivity::class.java))
            } else {
                // With no listener assigned, a logged-in tap changes nothing, not even the item.
                if (bookShelfListener != null) {
                    if (!item.isBookShelf){
                        // set_bookshelf is set before notifyItemChanged so the rebind sees the new
                        // state and draws the shelf background. The listener is told last.
                        item.set_bookshelf=1
                        binding.llZhuiwen.isEnabled=!item.isBookShelf
                        notifyItemChanged(position)
                        bookShelfListener!!.addBookShelf(item)
                    }
                }
            }
        }
    }


    var bookShelfListener: BookShelfListener? = null

    interface BookShelfListener {
        fun addBookShelf(info: NovelInfo)
    }

}
