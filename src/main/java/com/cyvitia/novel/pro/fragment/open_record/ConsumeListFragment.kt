/*
 * The user's coin spending records of one year (the current year unless the host sets year), ten
 * per page: what was bought, when, and the coins spent. Pull to refresh reloads from page 1, load
 * more appends the next page until one comes back empty, and an empty first page shows the
 * no-records notice.
 */
package com.cyvitia.novel.pro.fragment.open_record

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.FragmentConsumeListBinding
import com.cyvitia.novel.pro.databinding.ItemConsumeRecordBinding
import com.cyvitia.novel.pro.entity.ConsumeRecordInfo
import com.cyvitia.novel.pro.viewmodel.ConsumeViewModel
import java.util.Calendar

class ConsumeListFragment : BindingFragment<ConsumeViewModel, FragmentConsumeListBinding>() {

    var year = Calendar.getInstance().get(Calendar.YEAR).toString()
    var page = 1
    val limit = 10

    val adapter = object : Adapter<ConsumeRecordInfo>(BR.item, R.layout.item_consume_record) {
        override fun convert(binding: ViewDataBinding, item: ConsumeRecordInfo, position: Int) {
            binding as ItemConsumeRecordBinding
            binding.tvTitle.text = if (item.book_name.isEmpty()) item.title else "${item.book_name} ${item.title}"
            binding.tvTime.text = item.time
            binding.tvCoins.text = "-${item.coins}"
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_consume_list

    override fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = adapter
    }

    override fun initData() {
        getRecords(false)
        binding.sRefreshLayout.setOnRefreshListener {
            page = 1
            binding.sRefreshLayout.setNoMoreData(false)
            getRecords(false)
        }
        binding.sRefreshLayout.setOnLoadMoreListener {
            page += 1
            getRecords(true)
        }
    }

    private fun getRecords(isLoadMore: Boolean) {
        presenter.getUserConsumeLog(year, page, limit) { _, data ->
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
            binding.tvEmpty.visibility = if (adapter.list.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
