/*
 * Shows the cached chapters of one book, whose id and name come as extras from
 * DownloadBookActivity, and opens ReadActivity at the tapped chapter. initView reads the extras,
 * and initData loads the chapter list in a coroutine, shows its count and wires a sort toggle that
 * reverses the adapter's list in place. onResume refreshes isAddBookshelf from the book
 * repository, so the flag passed to ReadActivity matches the stored bookshelf value after
 * returning from other screens.
 */
package com.cyvitia.novel.pro.ui

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.adapter.base.Adapter.OnItemClickListener
import com.cyvitia.novel.pro.databinding.ActivityDownloadBinding
import com.cyvitia.novel.pro.db.entity.BookChapter
import com.cyvitia.novel.pro.ui.read.ReadActivity
import com.cyvitia.novel.pro.viewmodel.GoogsViewModel
import android.os.Bundle
import java.util.Collections
import kotlinx.coroutines.launch

class DownloadChapterActivity :
    NovelBaseActivity<GoogsViewModel<DownloadChapterActivity>, ActivityDownloadBinding>(R.layout.activity_download) {

    /**
     * Stays 0 when the "novel_id" extra is absent, because 0 is the default passed to getIntExtra.
     */
    var bookId = 0

    val adapter = Adapter<BookChapter>(BR.item, R.layout.item_download_chapter)

    //是否已加入书架
    var isAddBookshelf = true

    override fun initView() {
        binding.sortLayout.visibility = View.VISIBLE

        bookId = intent.getIntExtra(Config.NOVEL_ID, 0)
        // An id of 0 means no book was passed, so the title is not set.
        if (bookId == 0) {
            Log.e(TAG, "initView: bookid is 0")
            return
        }

        intent.getStringExtra(Config.BOOK_NAME)?.run {
            setTitleText(this)
        }
    }

    override fun initData() {

        binding.rv.run {
            layoutManager = GridLayoutManager(this@DownloadChapterActivity, 1)
            adapter = this@DownloadChapterActivity.adapter
        }

        this@DownloadChapterActivity.adapter.setItemClickListener(object :
            OnItemClickListener<BookChapter> {
            override fun onItemClick(v: View, data: BookChapter, position: Int) {
                // Passes isAddBookshelf as it was read in the latest onResume.
                ReadActivity.start(this@DownloadChapterActivity, bookId, data.id, isAddBookshelf)
            }
        })

        lifecycleScope.launch {
            val list =
                MyApplication.instance.dataViewModel.userChapterCacheRepository.getChapterList(
                    SpUserInfo.checkId(), bookId
                )
            this@DownloadChapterActivity.adapter.setList(list)
            // The count is turned into a string for the all_chapter template; for example, 42
            // chapters gives "42".
            binding.total.text = getString(R.string.all_chapter, list.size.toString() + "")
        }

        binding.sort.setOnClickListener {
            val s = binding.sort
            // The button label tracks the direction. If it shows ascending_order it switches to
            // sort_descending, and otherwise it switches back. Either way the list is reversed, so
            // each tap flips the order, for example [1,2,3] to [3,2,1].
            if (s.text.equals(getString(R.string.ascending_order))) {
                s.text = getString(R.string.sort_descending)
            } else {
                s.text = getString(R.string.ascending_order)
            }
            Collections.reverse(adapter.list)
            // The list is reversed in place, so the adapter has to be told that the whole data set
            // changed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        isAddBookshelf =
            MyApplication.instance.dataViewModel.bookRepository.getBook(bookId).bookshelf == 1
    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
    }
}
