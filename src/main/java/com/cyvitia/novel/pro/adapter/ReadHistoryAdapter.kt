/*
 * Binds reading-history novels and supports a multi-select edit mode. In edit mode each row shows
 * a selection image and toggles on tap; the adapter keeps a count and an id map and reports both
 * to bookShelfListener. Outside edit mode, binding a row clears every item's flag and also resets
 * the shared count and map.
 */
package com.cyvitia.novel.pro.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemReadHistoryBinding
import com.cyvitia.novel.pro.entity.NovelInfo

class ReadHistoryAdapter(list: ArrayList<NovelInfo>) :
    Adapter<NovelInfo>(BR.item, R.layout.item_read_history, list) {

    var bookShelfListener: BookShelfListener? = null
    //是否编辑
    var isEdit = false
    //已选个数
    var selCount = 0
    //已选 id, book_id集合
    var idMap = HashMap<Int, Int>()

    override fun convert(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        val itemReadHistoryBinding = binding as ItemReadHistoryBinding
        if (isEdit) {
            itemReadHistoryBinding.imgSel.visibility = View.VISIBLE
            setSelectImg(itemReadHistoryBinding.imgSel, item.isSelect)
        } else {
            itemReadHistoryBinding.imgSel.visibility = View.GONE
            // Any row bound while isEdit is false wipes the whole shared selection, every row's
            // flag with the count and map, so rows not bound since keep no stale pick.
            getList().forEach { it.isSelect = false }
            selCount = 0
            idMap.clear()
        }
        itemReadHistoryBinding.llData.setOnClickListener {
            //编辑状态下，可直接选中
            if (isEdit) {
                item.isSelect = !item.isSelect
                if (item.isSelect) {
                    idMap[item.id] = item.book_id
                } else {
                    idMap.remove(item.id)
                }
                setSelectImg(itemReadHistoryBinding.imgSel, item.isSelect)
                bookShelfListener?.let {
                    // The count changes only inside the listener block, so it is updated only
                    // while bookShelfListener is set.
                    selCount = if (item.isSelect) selCount + 1 else selCount - 1
                    // For example, 10 rows with 3 tapped reports (10, 3, a map of 3 pairs).
                    it.selectBookNum(getList().size, selCount, idMap)
                }
            }
        }
        // The VIP badge is set regardless of edit mode.
        if (item.isVip) {
            itemReadHistoryBinding.imgBookshelfVip.visibility = View.VISIBLE
        } else {
            itemReadHistoryBinding.imgBookshelfVip.visibility = View.GONE
        }
    }

    fun setSelectImg(view: ImageView, isSelect: Boolean) {
        view.setImageResource(if (isSelect) R.mipmap.icon_selected else R.mipmap.icon_unselect)
    }

}
