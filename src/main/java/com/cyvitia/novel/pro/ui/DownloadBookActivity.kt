/*
 * Lists the books that have cached chapters for the current user and opens DownloadChapterActivity
 * for the tapped book. initData sets up a one-column list and its click listener, then loads the
 * cached books from the application-wide repository in a coroutine on lifecycleScope and hands
 * them to the adapter. loadData and setListener are left empty, so all setup happens in initView
 * and initData.
 */
package com.cyvitia.novel.pro.ui

import android.content.Intent
import android.os.Bundle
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
import com.cyvitia.novel.pro.db.entity.Book
import com.cyvitia.novel.pro.viewmodel.GoogsViewModel
import kotlinx.coroutines.launch

class DownloadBookActivity :
    NovelBaseActivity<GoogsViewModel<DownloadBookActivity>, ActivityDownloadBinding>(R.layout.activity_download) {

    val adapter = Adapter<Book>(BR.item, R.layout.item_download_book)

    override fun initView() {
        setTitleText(getString(R.string.downloaded))
    }

    override fun initData() {

        binding.rv.run {
            // A GridLayoutManager with span count 1 lays the items out as a single vertical
            // column.
            layoutManager = GridLayoutManager(this@DownloadBookActivity, 1)
            adapter = this@DownloadBookActivity.adapter
        }

        this@DownloadBookActivity.adapter.setItemClickListener(object :
            OnItemClickListener<Book> {
            override fun onItemClick(v: View, data: Book, position: Int) {
                // The extras Config.NOVEL_ID and Config.BOOK_NAME are the keys DownloadChapterActivity
                // reads in initView.
                Intent(this@DownloadBookActivity, DownloadChapterActivity::class.java).apply {
                    putExtra(Config.NOVEL_ID, data.id)
                    putExtra(Config.BOOK_NAME, data.name)
                }.also {
                    startActivity(it)
                }
            }
        })

        // Runs on lifecycleScope, so the load is cancelled if the activity is destroyed before it
        // finishes.
        lifecycleScope.launch {
            val list = MyApplication.instance.dataViewModel.userChapterCacheRepository.getBookCache(
                SpUserInfo.checkId()
            )
            // A null or empty result hides the RecyclerView, but the list is still passed to
            // setList below.
            if (list.isNullOrEmpty()) {
                binding.rv.visibility = View.GONE
            }
            this@DownloadBookActivity.adapter.setList(list)
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
    }
}
