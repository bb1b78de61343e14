/*
 * Hosts a ChapterFragment in a child container under a header bar with a back button and a fixed
 * title. The factory stores the book id, chapter id and click listener as plain fields. initData
 * turns them into the ChapterFragment, and createView swaps that child into R.id.fragmeLayout, so
 * it relies on initData having run first.
 */
package com.cyvitia.novel.pro.fragment.rank

import android.widget.ImageView
import android.widget.TextView
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.FragmentDetailChapterBinding
import com.cyvitia.novel.pro.db.entity.BookChapter
import com.cyvitia.novel.pro.viewmodel.MoreRankListModel

class DetailChapterFragment : BindingFragment<MoreRankListModel, FragmentDetailChapterBinding>() {

    /**
     * Passed unchanged into the ChapterFragment, and null when the fragment is built without
     * newInstance.
     */
    var itemClickListener: Adapter.OnItemClickListener<BookChapter>? = null
    var bookId: Int = 0
    var chapterId: Int = 0

    var chapterFragment: ChapterFragment? = null

    companion object {
        fun newInstance(
            bookId: Int,
            chapterId: Int,
            itemClickListener: Adapter.OnItemClickListener<BookChapter>
        ): DetailChapterFragment {
            val fragment = DetailChapterFragment()
            fragment.itemClickListener = itemClickListener
            fragment.bookId = bookId
            fragment.chapterId = chapterId
            return fragment
        }
    }


    override fun setListener() {
        super.setListener()
    }

    override fun createView() {
        super.createView()

        // If chapterFragment is still null, nothing is attached and the container stays empty;
        // replace rather than add keeps at most one child there.
        chapterFragment?.let {
            childFragmentManager.beginTransaction().replace(
                R.id.fragmeLayout,
                it
            ).commit()
        }

    }

    override fun initView() {
        binding.top.findViewById<ImageView>(R.id.itemTopBack).setOnClickListener {
            // Pops the parent manager's back stack, returning to whatever was shown before this
            // fragment.
            parentFragmentManager?.popBackStack()
        }
        binding.top.findViewById<TextView>(R.id.itemTopTitle).text = requireActivity().getString(R.string.detail_caterogy)
    }

    override fun initData() {
        chapterFragment = ChapterFragment.newInstance(bookId,chapterId,itemClickListener)
    }

    override fun getLayoutId(): Int = R.layout.fragment_detail_chapter
}
