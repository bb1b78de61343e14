/*
 * Binds book chapters into item_chapter rows, showing download status, a lock icon or free label
 * for chapters that cannot be read, and a highlight for the chapter whose id equals chapterId.
 * chapterId and isFree are read only inside convert, so changing them affects rows only when they
 * are next bound.
 */
package com.cyvitia.novel.pro.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemChapterBinding
import com.cyvitia.novel.pro.db.entity.BookChapter

class ChapterAdapter : Adapter<BookChapter>(BR.item, R.layout.item_chapter, arrayListOf()) {

    var chapterId: Int = 0
    var isFree = false

    override fun convert(binding: ViewDataBinding, item: BookChapter, position: Int) {
        binding as ItemChapterBinding
        binding.tvChapterStatus.context.run {
            if (item.isDownload) {
                binding.tvChapterStatus.text = getString(R.string.has_download)
            } else {
                binding.tvChapterStatus.text = getString(R.string.un_download)
            }
            // The icon and the free label are reset on every bind because rows are recycled. The
            // branches below then override them.
            binding.imgChapter.setImageResource(R.mipmap.icon_suo)
            binding.tvFree.visibility = View.GONE
            if (item.isCanRead) {
                binding.imgChapter.visibility = View.GONE
            } else {
                binding.imgChapter.visibility = View.VISIBLE
                // With isFree set, a chapter that cannot be read shows the free label instead of
                // the lock icon.
                if (isFree) {
                    binding.tvFree.visibility = View.VISIBLE
                    binding.imgChapter.visibility = View.GONE
                }
            }
            // Checked last so it overrides the lock state: the current chapter always shows the
            // read icon and never the free label, even when it cannot be read.
            if (item.id == chapterId) {
                binding.leftText.setTextColor(Color.parseColor("#BB86FF"))
                binding.imgChapter.setImageResource(R.mipmap.icon_read_chapter)
                binding.imgChapter.visibility = View.VISIBLE
                binding.tvFree.visibility = View.GONE
            } else {
                binding.leftText.setTextColor(Color.parseColor("#353535"))
            }
        }
    }
}
