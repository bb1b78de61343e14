/*
 * Shows a paged list of novels with per-book auto-purchase toggles, plus one switch for all books.
 * initData builds the adapter and loads page 1. loadData's refresh resets to page 1 and replaces
 * the list, and its load-more fetches the next page and appends it. setListener sends each book
 * toggle to the presenter and mirrors the result in the local autoPayChapterRepository. The global
 * switch saves its state to MMKV under "open_all_auto_pay", which initView reads back.
 */
package com.cyvitia.novel.pro.ui.autopay

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.context.AppContext
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.AutoPayListAdapter
import com.cyvitia.novel.pro.adapter.AutoPayListListener
import com.cyvitia.novel.pro.databinding.ActivityAutoPayManagerBinding
import com.cyvitia.novel.pro.entity.AutoPayChapter
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.util.dialog.AutoPayExplainDialog
import com.cyvitia.novel.pro.viewmodel.AutoPayManagerModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 自动购买管理
 */
class AutoPayManagerActivity :
    NovelBaseActivity<AutoPayManagerModel, ActivityAutoPayManagerBinding>(R.layout.activity_auto_pay_manager) {
    /**
     * One-based page number. onRefresh sets it to 1, and onLoadMore raises it before each request.
     */
    var page = 1
    var adapter: AutoPayListAdapter? = null
    var list = ArrayList<NovelInfo>()

    override fun initView() {
        setTitleText(getString(R.string.auto_pay_manager))
        setTopRightText(getString(R.string.explain))
        setTopRightClick {
            AutoPayExplainDialog.show(this)
        }
        // Restores the switch from the same key that the switch listener in setListener writes.
        var openAll = AppContext.getMMKV().decodeBool("open_all_auto_pay")
        getBinding().swAllAutoPay.isChecked = openAll
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        getBinding().rvAutoPay.layoutManager = layoutManager
        // The adapter stays null until this runs, so the adapter?. calls elsewhere do nothing
        // before initData.
        adapter = AutoPayListAdapter(list)
        getBinding().rvAutoPay.adapter = adapter
        loadList()
    }

    private fun loadList() {
        presenter.getAutoList(page) { _, it ->
            // An empty result hides the refresh layout and shows the no-content view instead.
            if (it.items.size <= 0) {
                binding.llNoContent.visibility = View.VISIBLE
                binding.sRefreshLayout.visibility = View.GONE
                binding.sRefreshLayout.finishRefresh()
            } else {
                binding.llNoContent.visibility = View.GONE
                binding.sRefreshLayout.visibility = View.VISIBLE
                // setList replaces the adapter's rows, so a refresh does not duplicate earlier
                // pages.
                adapter?.setList(it.items)
                binding.sRefreshLayout.finishRefresh()
            }
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
        getBinding().sRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                binding.sRefreshLayout.setNoMoreData(false)
                loadList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Increments first so the request asks for the next page: after page 1, it fetches
                // page 2.
                page++
                loadMore()
            }
        })
    }

    private fun loadMore() {
        presenter.getAutoList(page) { _, it ->
            // An empty page stops further load-more; onRefresh's setNoMoreData(false) turns it
            // back on.
            if (it.items.size <= 0) {
                binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // Appends this page's items after the rows already shown.
            adapter?.addDatas(it.items)
            binding.sRefreshLayout.finishLoadMore()
        }
    }

    override fun setListener() {
        adapter?.autoPayListListener = object : AutoPayListListener {
            override fun selectBookNum(bookId: Int, type: Int) {
                // The local repository changes only inside the callback, after the presenter call
                // answers. Type 1 inserts AutoPayChapter(bookId, 1), and any other type deletes
                // the book's stored record.
                presenter.setAutoBuy(bookId, type) {
                    if (type == 1) {
                        MyApplication.getInstance().autoPayChapterRepository.insert(
                            AutoPayChapter(bookId, 1)
                        )
                    } else {
                        var chapter =
                            MyApplication.getInstance().autoPayChapterRepository.findId(bookId)
                        // A book with no stored record is skipped, so there is nothing to delete.
                        if (chapter != null) {
                            MyApplication.getInstance().autoPayChapterRepository.delete(chapter)
                        }
                    }
                }
            }
        }
        binding.swAllAutoPay.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Writes the flag on every change, so the next initView restores the switch to
                // this state.
                if (isChecked) {
                    AppContext.getMMKV().encode("open_all_auto_pay", true)
                } else {
                    AppContext.getMMKV().encode("open_all_auto_pay", false)
                }
            }
        })
    }
}
