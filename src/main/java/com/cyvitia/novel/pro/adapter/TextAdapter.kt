/*
 * Binds a string list to item_rank rows through the base Adapter; convert only casts the binding
 * to ItemRankBinding.
 */
package com.cyvitia.novel.pro.adapter

import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemRankBinding

class TextAdapter(
    list: ArrayList<String>):Adapter<String>(BR.item,R.layout.item_rank,list){
    override fun convert(dataBinding: ViewDataBinding, item: String, position: Int) {
        val binding = dataBinding as ItemRankBinding


    }



}
