/*
 * Shows a book's header plus two swipeable tabs, the chapter list and the bookmarks, with a back
 * button. initView builds both child fragments sharing bookId and the click listener, puts them in
 * a ViewPager2 and links it to the TabLayout through TabLayoutMediator. initData loads the novel
 * detail into the binding and keeps tab clicks and the pager in step. onResume pushes the stored
 * chapterId back into the chapter tab.
 */
package com.cyvitia.novel.pro.fragment.rank

import android.view.View
import androidx.fragment.app.Fragment
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.FragmentReadChapterBinding
import com.cyvitia.novel.pro.db.entity.BookChapter
import com.cyvitia.novel.pro.fragment.home.PagerAdapter
import com.cyvitia.novel.pro.viewmodel.ReadChapterModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ReadChapterFragment :
    BindingFragment<ReadChapterModel<ReadChapterFragment>, FragmentReadChapterBinding>() {
    /**
     * Page order matters: index 0 is the chapter list and index 1 the bookmarks, matching
     * mTabTitles.
     */
    var mFragments = ArrayList<Fragment>()
    var bookId = 1

    var chapterFragment: ChapterFragment? = null
    var chapterId: Int = 0

    var itemClickListener: Adapter.OnItemClickListener<BookChapter>? = null

    companion object {
        fun newInstance(
            chapterId: Int,
            itemClickListener: Adapter.OnItemClickListener<BookChapter>
        ): ReadChapterFragment {
            val fragment = ReadChapterFragment()
            fragment.chapterId = chapterId
            fragment.itemClickListener = itemClickListener
            return fragment
        }
    }

    override fun setListener() {
        super.setListener()
        // The layout's back handler pops the enclosing fragment manager's back stack.
        binding.back = View.OnClickListener {
            fragmentManager?.popBackStack()
        }
    }

    override fun initView() {
        // The mediator callback indexes these titles by pager position, so their order must match
        // mFragments.
        val mTabTitles = arrayOf(activity?.getString(R.string.detail_caterogy), getString(R.string.bookmark))

        chapterFragment =
            ChapterFragment.newInstance(bookId, chapterId, itemClickListener)

        // Cleared first so that running initView again does not append duplicate pages.
        mFragments.clear()
        mFragments.add(chapterFragment!!)
        mFragments.add(BookmarkFragment.newInstance(bookId, itemClickListener))
        binding.vpView.adapter = activity?.let {
            PagerAdapter(
                it,
                mFragments
            )
        }
        // ViewPager2 then neither saves nor restores its own state, so the current page is not
        // brought back from saved instance state.
        binding.vpView.isSaveEnabled = false
        // The true argument makes the tabs regenerate whenever the adapter's data changes.
        TabLayoutMediator(binding.segTab, binding.vpView, true)
        { tab, position -> tab.text = mTabTitles[position] }.attach()
    }

    override fun initData() {
        presenter.getNovelDetail(bookId) { _, data ->
            binding.item = data
        }

        binding.segTab.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Clicking a tab moves the pager to the same position.
                binding.vpView.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Any chapterId set on this fragment after creation reaches the chapter tab each time this
        // fragment resumes.
        chapterFragment?.let {
            it.setChapterId(chapterId)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_read_chapter
}
