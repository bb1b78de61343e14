/*
 * Draws the bookshelf as a list, with position 0 a find-more row and the rest books. Edit mode
 * works like the grid: taps toggle isSelect, update idMap and selCount, and report to
 * bookShelfListener. Outside edit mode book rows do nothing on tap, and binding any book row
 * clears the shared selection state.
 */
package com.cyvitia.novel.pro.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.MainActivity
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemBookshelfLinearBinding
import com.cyvitia.novel.pro.entity.NovelInfo

class BookShelfLinearAdapter(list: ArrayList<NovelInfo>) :
    Adapter<NovelInfo>(BR.item, R.layout.item_bookshelf_linear, list) {

    override fun convert(iBinding: ViewDataBinding, item: NovelInfo, position: Int) {
        val binding = iBinding as ItemBookshelfLinearBinding
        if (position == 0){
            binding.llData.visibility = View.GONE
            binding.llFindMore.visibility = View.VISIBLE
        }else{
            binding.llData.visibility = View.VISIBLE
            binding.llFindMore.visibility = View.GONE
            if (isEdit){
                binding.imgSel.visibility = View.VISIBLE
                setSelectImg(binding.imgSel, item.isSelect)
            }else{
                binding.imgSel.visibility = View.GONE
                // Outside edit mode, binding a book row deselects it and empties the shared count
                // and idMap, so the next edit session starts from zero. Rows that are not rebound
                // keep their isSelect until they are.
                item.isSelect = false
                selCount = 0
                idMap.clear()
            }
            // The click handler acts only in edit mode.
            binding.llData.setOnClickListener {
                if (isEdit){
                    item.isSelect = !item.isSelect
                    if (item.isSelect){
                        idMap.put(item.book_id,item.book_id)
                    }else{
                        idMap.remove(item.book_id)
                    }
                    setSelectImg(binding.imgSel, item.isSelect)
                    // list.size-1 leaves out the find-more row. The count sent is the value after
                    // the toggle, e.g. with 1 selected, deselecting a book sends 0.
                    bookShelfListener?.selectBookNum(list.size-1, if (item.isSelect) ++selCount else --selCount, idMap)
                }
            }
        }
        if (item.isVip){
            binding.imgBookshelfVip.visibility = View.VISIBLE
        }else{
            binding.imgBookshelfVip.visibility = View.GONE
        }
        // Acts only outside edit mode: it moves the main pager to page 2 and logs an analytics
        // event.
        binding.llFindMore.setOnClickListener {
            if (!isEdit){
                MainActivity.get()?.goPager(2)
                MyApplication.analytics.setBookshelf("发现更多好书点击量")
            }
        }
    }

    var isEdit = false
    var selCount = 0
    var idMap = HashMap<Int, Int>()

    var bookShelfListener:BookShelfListener? = null

    fun setSelectImg(view: ImageView,isSelect: Boolean){
        if (isSelect){
            view.setImageResource(R.mipmap.icon_selected)
        }else{
            view.setImageResource(R.mipmap.icon_unselect)
        }
    }

}
