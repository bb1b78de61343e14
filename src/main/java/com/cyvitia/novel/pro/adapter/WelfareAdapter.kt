/*
 * Lists welfare tasks and turns a tap on a row's go button into one of two actions. Either a
 * reward claim is passed to getRewardListener by id, or the item's goTask is called with the
 * activity and view model.
 */
package com.cyvitia.novel.pro.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemWelfareBinding
import com.cyvitia.novel.pro.entity.WelfareInfo
import com.cyvitia.novel.pro.viewmodel.WelfareViewModel

class WelfareAdapter(
    val activity: FragmentActivity,
    val presenter: WelfareViewModel
):Adapter<WelfareInfo>(BR.item,R.layout.item_welfare) {
    var getRewardListener:((id:Int)->Unit)? = null
    override fun convert(dataBinding: ViewDataBinding, item: WelfareInfo, position: Int) {
        super.convert(dataBinding, item, position)
        with(dataBinding as ItemWelfareBinding){
            tvGoTask.setOnClickListener {
                // Status 1 goes to the listener; otherwise type 3 tasks ignore the tap and any
                // other type starts its task.
                if(item.task_status==1){
                    getRewardListener?.invoke(item.id)
                }else{
                    if(item.task_type != 3){
                        item.goTask(activity,presenter)
                    }
                }
            }
        }
    }


}
