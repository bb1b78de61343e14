/*
 * Draws the bookshelf grid, where position 0 is always a find-more tile and every other position
 * is a book. In edit mode a tap toggles the book's isSelect, keeps idMap and selCount in step, and
 * reports them to bookShelfListener. Outside edit mode a tap opens reading, resuming at a chapter
 * id saved in MMKV when there is one. isEdit, selCount and idMap are public state the host sets
 * and reads between binds.
 */
package com.cyvitia.novel.pro.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.MainActivity
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemBookshelfGridBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.read.ReadActivity
import com.tencent.mmkv.MMKV

class BookShelfGridAdapter(list: ArrayList<NovelInfo>,ctx: Context) :
    Adapter<NovelInfo>(BR.item, R.layout.item_bookshelf_grid, list) {
    var ctx = ctx

    override fun convert(iBinding: ViewDataBinding, item: NovelInfo, position: Int) {
        val binding = iBinding as ItemBookshelfGridBinding
        // Position 0 still holds a list item, but its book data is hidden; the total sent to the
        // listener subtracts it.
        if (position == 0){
            binding.llData.visibility = View.GONE
            binding.imgFind.visibility = View.VISIBLE
        }else{
            binding.llData.visibility = View.VISIBLE
            binding.imgFind.visibility = View.GONE
            if (isEdit){
                binding.imgSel.visibility = View.VISIBLE
                setSelectImg(binding.imgSel, item.isSelect)
            }else{
                binding.imgSel.visibility = View.GONE
            }
            binding.llData.setOnClickListener {
                if (isEdit){
                    item.isSelect = !item.isSelect
                    if (item.isSelect){
                        // idMap uses the book id as both key and value, so it acts as a set and
                        // repeated toggles never duplicate an entry.
                        idMap.put(item.book_id,item.book_id)
                    }else{
                        idMap.remove(item.book_id)
                    }
                    setSelectImg(binding.imgSel, item.isSelect)
                    // list.size-1 leaves out the find-more tile. The pre-increment or
                    // pre-decrement passes the new count, e.g. with 2 selected, tapping an
                    // unselected book sends 3.
                    bookShelfListener?.selectBookNum(list.size-1, if (item.isSelect) ++selCount else --selCount, idMap)
                }else{
                    val bookId = item.book_id
                    val mmkv = MMKV.defaultMMKV()
                    // The key is the book id followed by a space and chapterId. A missing or 0
                    // value sends the book through goReadActivity; otherwise reading resumes at
                    // the stored chapter.
                    val savedChapterId = mmkv?.getInt("$bookId chapterId", 0)
                    if (savedChapterId == null || savedChapterId == 0) {
                        item.goReadActivity(binding.llData)
                    }else{
                        ReadActivity.start(ctx, item.book_id, savedChapterId , true)
                    }
                }
            }
        }
        if (item.isVip){
            binding.imgBookshelfVip.visibility = View.VISIBLE
        }else{
            binding.imgBookshelfVip.visibility = View.GONE
        }
        // Ignored in edit mode; otherwise it moves the main pager to page 2 and logs an analytics
        // event.
        binding.imgFind.setOnClickListener {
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

    fun setSelectImg(view: ImageView, isSelect: Boolean){
        if (isSelect){
            view.setImageResource(R.mipmap.icon_selected)
        }else{
            view.setImageResource(R.mipmap.icon_unselect)
        }
    }

}
