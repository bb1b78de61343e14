/*
 * Binds a string list to item_rank rows through the base Adapter; convert adds nothing to what the
 * layout binds.
 */
package com.cyvitia.novel.pro.adapter

import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter

class TextAdapter(
    list: ArrayList<String>):Adapter<String>(BR.item,R.layout.item_rank,list){
    override fun convert(dataBinding: ViewDataBinding, item: String, position: Int) {


    }



}
