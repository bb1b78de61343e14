/*
 * One ranking page of the serials channel: newInstance(0) ranks by readings, newInstance(1) by
 * score (sort_type 1 and 2 of App.Home.Forbid18). It lists the books ten per page; pull to refresh
 * starts again from page 1 and load more appends the next page until one comes back empty.
 */
package com.cyvitia.novel.pro.fragment.book_city

import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.FragmentPowerfulListBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.viewmodel.PowerFulListModel

class PowerFulListFragment : BindingFragment<PowerFulListModel, FragmentPowerfulListBinding>() {

    /**
     * 1 readings, 2 score.
     */
    var sort_type = 1
    var page = 1
    var list = arrayListOf<NovelInfo>()
    val adapter = Adapter<NovelInfo>(BR.item, R.layout.item_powerful_list, list)

    companion object {
        fun newInstance(index: Int): PowerFulListFragment {
            val fragment = PowerFulListFragment()
            fragment.sort_type = index + 1
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_powerful_list

    override fun initView() {
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvPowerful.layoutManager = manager
        binding.rvPowerful.adapter = adapter
    }

    override fun initData() {
        getList(false)
        binding.sRefreshLayout.setOnRefreshListener {
            page = 1
            binding.sRefreshLayout.setNoMoreData(false)
            getList(false)
        }
        binding.sRefreshLayout.setOnLoadMoreListener {
            page += 1
            getList(true)
        }
    }

    private fun getList(isLoadMore: Boolean) {
        presenter.getPowerFulseries(sort_type, page) { _, data ->
            val items = data.items.orEmpty()
            if (isLoadMore) {
                if (items.isEmpty()) {
                    binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.addDatas(items)
                    binding.sRefreshLayout.finishLoadMore()
                }
            } else {
                adapter.setList(items)
                binding.sRefreshLayout.finishRefresh()
            }
        }
    }
}
