/*
 * A screen that shows the user's reward records one page at a time, filtered by the text in the
 * time label. Picking a date, pulling to refresh and loading more all set `page` and then call
 * `getListData`. That method asks `RewardViewModel` for one page and adds the items to the
 * adapter. It also closes the refresh indicators and shows or hides the empty-state view, based on
 * what that page returned.
 */
package com.cyvitia.novel.pro.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ActivityWelfareRecordsBinding
import com.cyvitia.novel.pro.entity.TaskRecordInfo
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.util.CustomDatePicker
import com.cyvitia.novel.pro.util.DateFormatUtils
import com.cyvitia.novel.pro.viewmodel.RewardViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WelfareRecordsActivity :
    NovelBaseActivity<RewardViewModel, ActivityWelfareRecordsBinding>(R.layout.activity_welfare_records) {

    /**
     * Set once by `initDatePicker`; until then the time-row click does nothing, because the call
     * uses `?.`.
     */
    private var mDatePicker: CustomDatePicker? = null
    /**
     * The 1-based page number sent with each request. Loading more adds one to it; a refresh or a
     * new date sets it back to 1.
     */
    var page: Int = 1
    var taskRecordList: ArrayList<TaskRecordInfo> = ArrayList()

    var taskRecordAdapter: Adapter<TaskRecordInfo> = Adapter(
        BR.item,
        R.layout.item_task_record
    )

    override fun initView() {
        setTitleText(getString(R.string.record))
    }

    /**
     * The first page is requested before the picker exists, so that request uses whatever text the
     * time label already holds.
     */
    override fun initData() {
        getListData()
        initDatePicker()
        binding.clTimeSel.setOnClickListener {
            // The picker's start value is the label text with -01-01 added, so a label reading
            // 2023 opens the picker at 2023-01-01.
            mDatePicker?.show(
                binding.tvTime.text.toString() + "-01-01"
            )
        }

        val linearLayoutManager =
            LinearLayoutManager(this@WelfareRecordsActivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = linearLayoutManager
        binding.rv.adapter = taskRecordAdapter

        binding.sRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number goes up before the request, so each load-more asks for the next
                // page and its items are added after the ones already shown.
                page++
                getListData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The adapter is cleared before the fetch, so the reloaded page 1 replaces the old
                // rows instead of being added after them.
                taskRecordAdapter?.clear()
                taskRecordList.clear()
                getListData()
            }
        })
    }

    private fun initDatePicker() {
        val beginTimestamp = DateFormatUtils.str2Long(
            "1960-01-01",
            false
        )
        // Dates can be chosen from 1960-01-01 up to the moment the picker is built.
        val endTimestamp = System.currentTimeMillis()

        mDatePicker = CustomDatePicker(
            this@WelfareRecordsActivity,
            CustomDatePicker.ResultHandler { timestamp ->
                binding.tvTime.text =
                    DateFormatUtils.long2Str(
                        timestamp
                    )
                // A new date starts a new list: back to page 1 with the rows cleared, so pages
                // from the old filter never mix with the new ones.
                page = 1
                taskRecordAdapter?.clear()
                taskRecordList.clear()
                getListData()
            },
            beginTimestamp,
            endTimestamp
        )

        // Precise time and the year-only mode are both off, so the picker offers a plain date.
        mDatePicker!!.setCancelable(true)
        mDatePicker!!.setCanShowPreciseTimeOnlyYear(false)
        mDatePicker!!.setCanShowPreciseTime(false)
        mDatePicker!!.setScrollLoop(false)
        mDatePicker!!.setCanShowAnim(false)

    }

    fun getListData() {
        // Requests 20 records per page, filtered by the label text.
        presenter.getUserRewardLog(
            binding.tvTime.text.toString(),
            page,
            20
        ) { _, data ->
            if (data.items != null) {
                taskRecordAdapter?.addDatas(data.items!!, data.items!!.size)
            }
            // Both indicators are finished because the same callback serves refresh and load-more
            // alike.
            binding.sRefreshLayout.finishRefresh()
            binding.sRefreshLayout.finishLoadMore()
            if (data.items != null) {
                if (data.items!!.isEmpty()) {
                    // An empty page means the end of the data. It shows the empty view only on
                    // page 1, so an empty later page just stops load-more and leaves the loaded
                    // rows visible.
                    binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
                    if (page == 1) {
                        binding.emptyLayout.visibility = View.VISIBLE
                    }
                } else {
                    binding.emptyLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
    }

}
