/*
 * Shows a book's chapters page by page, in one of two sort orders, with download state and the
 * current chapter passed to the adapter. loadData starts both a free-book check and the first page
 * fetch. The list stays hidden until the free flag is known and rows exist, and whichever callback
 * finishes last makes it visible. Each page gets its download flags, is passed to the data view
 * model's updateChapter, and is then appended. The tvZheng/tvDao buttons swap sort_type and reload
 * from page 1.
 */
package com.cyvitia.novel.pro.fragment.rank

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.ChapterAdapter
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.FragmentChapterBinding
import com.cyvitia.novel.pro.db.entity.BookChapter
import com.cyvitia.novel.pro.ui.view.read.BookFileUtil
import com.cyvitia.novel.pro.viewmodel.ChapterViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.functions.BiConsumer

class ChapterFragment : BindingFragment<ChapterViewModel<ChapterFragment>, FragmentChapterBinding>() {
    private var bookId: Int = 0
    var itemClickListener: Adapter.OnItemClickListener<BookChapter>? = null
    var page = 1
    private var chapterId = 0
    val adapter: ChapterAdapter = ChapterAdapter()
    var sort_type = 1
    /**
     * -1 means the free status is not known yet. getBookIsFree replaces it, and the list is shown
     * only once it is >= 0.
     */
    var isBookFree = -1
    /**
     * Read once when the fragment is built, so download checks use the user id from that moment.
     */
    var user = SpUserInfo.checkId()

    /**
     * 当前缓存的章节
     */
    fun setChapterId(chapter: Int) {
        this.chapterId = chapter
        adapter.chapterId = chapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns true only when the cache repository records the chapter as downloaded for this user
     * and its file exists and is non-empty. A record whose file is missing or zero-length gives
     * false.
     */
    fun getDownloadChapter(chapter: BookChapter):Boolean {
        val chapterDown =
            MyApplication.instance.dataViewModel.userChapterCacheRepository.getChapterIsDownload(user,chapter.id)
        if(!chapterDown) return false
        val chapterFile = BookFileUtil.getDownloadChapterFile(chapter)
        if(chapterFile.exists()&&chapterFile.length()>0){
            return true
        }
        return false
    }
    private fun getChapterData() {
        // Passes the chapter id from newInstance or setChapterId to the adapter before the new
        // rows arrive.
        adapter.chapterId = chapterId

        presenter.getBookChapter(bookId,page,sort_type) { _, data ->
            data.items?.forEach {
                it.isDownload = getDownloadChapter(it)
            }
            MyApplication.instance.dataViewModel.updateChapter(data.items)
            adapter.addDatas(data.items)
            if(binding.rv.visibility!=View.VISIBLE&&isBookFree>=0){
                binding.rv.visibility=View.VISIBLE
            }
            val resources = MyApplication.instance.activityResources
            // When the lang_type resource is "2", the total comes first and gong follows it.
            // Otherwise the total sits between gong and zhang.
            if(resources.getString(R.string.lang_type).equals("2")){
                binding.tvChapterTotal.text="${data.total} ${resources.getString(R.string.gong)}"
            }else{
                binding.tvChapterTotal.text="${resources.getString(R.string.gong)}${data.total}${resources.getString(R.string.zhang)}"
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // An empty first page does not mark no more data. Only an empty later page ends
            // load-more.
            if(page!=1&&data.items.isNullOrEmpty()){
                binding.refreshLayout.finishRefreshWithNoMoreData()
            }
        }


    }


    companion object{
        fun newInstance(bookId:Int,chapterId:Int,itemClickListener: Adapter.OnItemClickListener<BookChapter>?):ChapterFragment{
            val chapterFragment = ChapterFragment()
            chapterFragment.bookId = bookId
            chapterFragment.chapterId = chapterId
            chapterFragment.itemClickListener = itemClickListener
            return chapterFragment
        }
    }
    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        presenter.getBookIsFree(bookId, BiConsumer { _, info ->
            isBookFree = info.is_free()
            adapter.isFree = isBookFree==1
            // Covers the case where chapters arrived before the free status did.
            if(binding.rv.visibility!=View.VISIBLE&&adapter.list.size>0){
                binding.rv.visibility=View.VISIBLE
            }
        })
        getChapterData()
    }

    override fun initView() {
        binding.rv.layoutManager = GridLayoutManager(activity, 1)
        binding.rv.adapter = adapter

    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                adapter.clear()
                binding.refreshLayout.setNoMoreData(false)
                getChapterData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getChapterData()
            }

        })
        // The caller's listener is used as is, so taps report the BookChapter rows directly.
        adapter.setItemClickListener(itemClickListener)

        // Switches to sort_type 2 and swaps which toggle is visible. It then clears the list, lets
        // load-more run again and refetches page 1 in the new order.
        binding.tvZheng.setOnClickListener {

            binding.tvDao.visibility=View.VISIBLE
            binding.tvZheng.visibility=View.GONE
            sort_type = 2
            page = 1
            adapter.clear()
            binding.refreshLayout.setNoMoreData(false)
            getChapterData()
        }
        // Restores sort_type 1 with the same reset to page 1, an emptied adapter and load-more
        // enabled again.
        binding.tvDao.setOnClickListener {
            page = 1
            binding.tvDao.visibility=View.GONE
            sort_type = 1
            binding.tvZheng.visibility=View.VISIBLE
            adapter.clear()
            binding.refreshLayout.setNoMoreData(false)
            getChapterData()

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chapter
    }

    override fun initData() {
    }


}
