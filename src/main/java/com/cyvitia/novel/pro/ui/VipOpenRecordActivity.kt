/*
 * The user's VIP purchases (App.Pay.VipLog), a page of 20 at a time: pull to refresh starts again
 * from page 1, loading more appends the next page, and an empty first page shows the empty view.
 * Opened from the VIP screen.
 */
package com.cyvitia.novel.pro.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ActivityVipOpenRecordBinding
import com.cyvitia.novel.pro.entity.VipOpenRecordInfo
import com.cyvitia.novel.pro.viewmodel.VipOpenRecordViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VipOpenRecordActivity :
    NovelBaseActivity<VipOpenRecordViewModel<VipOpenRecordActivity>, ActivityVipOpenRecordBinding>(R.layout.activity_vip_open_record) {

    private var page = 1

    private val adapter = Adapter<VipOpenRecordInfo>(BR.item, R.layout.item_vip_open_record)

    override fun initView() {
        setTitleText(getString(R.string.vip_open_record))
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
    }

    override fun initData() {
        getListData()
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        binding.sRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getListData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                adapter.clear()
                getListData()
            }
        })
    }

    private fun getListData() {
        presenter.getPayVipLog(page, 20) { _, data ->
            binding.sRefreshLayout.finishRefresh()
            binding.sRefreshLayout.finishLoadMore()
            val items = data.items
            if (items.isNullOrEmpty()) {
                // An empty page ends the list; only an empty first page means there are no records.
                binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
                if (page == 1) binding.emptyLayout.visibility = View.VISIBLE
            } else {
                binding.emptyLayout.visibility = View.GONE
                adapter.addDatas(items)
            }
        }
    }
}
