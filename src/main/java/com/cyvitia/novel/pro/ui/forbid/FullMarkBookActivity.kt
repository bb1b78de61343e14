/*
 * Shows a vertical, paged list of NovelInfo items that supports pull-to-refresh and load-more.
 * Both getData and loadMore ask the presenter for the page number held in page, and the results
 * come back through a BiConsumer callback. getData replaces the adapter's contents, while loadMore
 * appends to them. Each callback ends the refresh or load-more animation that started the request.
 */
package com.cyvitia.novel.pro.ui.forbid

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ActivityFullMarkBookBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.viewmodel.FullMarkBookModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.functions.BiConsumer

class FullMarkBookActivity : NovelBaseActivity<FullMarkBookModel<FullMarkBookActivity>, ActivityFullMarkBookBinding>(R.layout.activity_full_mark_book) {
    var list: ArrayList<NovelInfo> = ArrayList<NovelInfo>();
    /**
     * Page numbers start at 1. Refresh sets page back to 1, and each load-more adds 1 to it before
     * sending the request.
     */
    var page = 1
    var adapter: Adapter<NovelInfo> = Adapter<NovelInfo>(
            BR.item,
            R.layout.item_powerful_list, list
    )

    override fun initData() {

    }

    override fun initView() {
        var manager: LinearLayoutManager = LinearLayoutManager(getActivity());
        manager.orientation = RecyclerView.VERTICAL;
        binding.rvFullMark.layoutManager = manager;
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // The adapter is attached before the first request is sent, so the first result goes into
        // a list that is already shown.
        binding.rvFullMark.adapter = adapter
        getData()
        binding.sRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            page = 1
            // Once finishLoadMoreWithNoMoreData has been called, load-more stays blocked until
            // this flag is cleared, so a refresh turns paging back on.
            binding.sRefreshLayout.setNoMoreData(false)
            getData()
        }
        binding.sRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            page += 1
            loadMore()
        }
    }

    override fun setListener() {
        binding.rlBack.setOnClickListener { finish() }
    }


    private fun loadMore() {
        presenter.getHomeFullBook(page, BiConsumer<FullMarkBookActivity, BaseListInfo<NovelInfo>> { fullMarkBookActivity, result ->
            run {
                // An empty page means the end has been reached. The items are still appended
                // (here, none), and finishLoadMore still runs after this.
                if (result.items.size <= 0) {
                    binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                adapter?.let {
                    adapter?.addDatas(result.items, result.items.size)
                }
                binding.sRefreshLayout.finishLoadMore()
            }
        })
    }

    private fun getData() {
        presenter.getHomeFullBook(page, BiConsumer<FullMarkBookActivity, BaseListInfo<NovelInfo>> { fullMarkBookActivity, result ->
            run {
                // setList replaces everything in the adapter, so a refresh drops every page loaded
                // before it.
                adapter?.setList(result.items)
                binding.sRefreshLayout.finishRefresh()
            }
        })
    }

}
