/*
 * Shows a filterable, paged list of novels for one of two channel types, set by channel_type as 2
 * or 1. Each filter group records its chosen view in tagMap. getClassifyList reads those views'
 * tags, plus the tag of the selected sort view, to build its request. The request is sent to
 * presenter.getCategoryList, and the reply either replaces the adapter's list or is appended to
 * it. getClassLabels must run first for the server-driven groups, because it builds them and then
 * triggers the first load.
 */
package com.cyvitia.novel.pro.fragment.home

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.LabelAdapter
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.FragmentFrequencyDivisionBinding
import com.cyvitia.novel.pro.entity.ClassifyLabel
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.search.SearchActivity
import com.cyvitia.novel.pro.util.DensityUtil
import com.cyvitia.novel.pro.util.view.flowlayout.FlowLayout
import com.cyvitia.novel.pro.util.view.flowlayout.TagAdapter
import com.cyvitia.novel.pro.util.view.flowlayout.TagFlowLayout
import com.cyvitia.novel.pro.viewmodel.FrequencyDivisionModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FrequencyDivisionFragment :
    BindingFragment<FrequencyDivisionModel, FragmentFrequencyDivisionBinding>() {

    /**
     * The sort view now marked selected; its tag is the last filter value sent with every list
     * request.
     */
    var selectView: View? = null
    /**
     * Either 2 or 1, set by selFemal and selMal; both presenter calls send it, so changing it
     * changes both the label groups and the list.
     */
    var channel_type: Int = 2
    /**
     * Reset to 1 by refresh, by either channel switch and by listener; onLoadMore raises it by one
     * before asking for the next page.
     */
    var page: Int = 1
    var list: ArrayList<NovelInfo> = ArrayList()
    /**
     * Backed by list; setList and addDatas in getClassifyList are the only places the shown code
     * changes its contents.
     */
    var categoryListAdapter = Adapter<NovelInfo>(BR.item, R.layout.item_powerful_list, list)
    var labelDatas = mutableListOf<ClassifyLabel>()
    var statusDatas = mutableListOf<ClassifyLabel>()
    var payTypeDatas = mutableListOf<ClassifyLabel>()
    /**
     * Fixed labels with ids 1 to 6, each given a quarter of the screen width, so a 1080-pixel-wide
     * screen gives 270 for each.
     */
    var numDatas = mutableListOf<ClassifyLabel>(
        ClassifyLabel(
            1, MyApplication.instance.activityResources.getString(R.string.ershi_below),
            DensityUtil.getScreenWidth(MyApplication.instance) / 4
        ),
        ClassifyLabel(
            2, MyApplication.instance.activityResources.getString(R.string.ershi_sanshi),
            DensityUtil.getScreenWidth(MyApplication.instance) / 4
        ),
        ClassifyLabel(
            3, MyApplication.instance.activityResources.getString(R.string.sanshi_wushi),
            DensityUtil.getScreenWidth(MyApplication.instance) / 4
        ),
        ClassifyLabel(
            4, MyApplication.instance.activityResources.getString(R.string.wushi_yibai),
            DensityUtil.getScreenWidth(MyApplication.instance) / 4
        ),
        ClassifyLabel(
            5, MyApplication.instance.activityResources.getString(R.string.yibai_liangbai),
            DensityUtil.getScreenWidth(MyApplication.instance) / 4
        ),
        ClassifyLabel(
            6, MyApplication.instance.activityResources.getString(R.string.liangbai_top),
            DensityUtil.getScreenWidth(MyApplication.instance) / 4
        )
    )

    companion object {
        lateinit var renqiAdapter: LabelAdapter
        lateinit var statusAdapter: LabelAdapter
    }

    /**
     * Only one sort view is selected at a time: it clears the old view's selected state before
     * marking the clicked one. It then reloads from the first page without appending.
     */
    val selectViewListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            selectView?.isSelected = false
            selectView = view
            selectView?.isSelected = true
            getClassifyList(false)
        }
    }

    override fun initView() {
        MyApplication.analytics.setClassify("女频曝光量")
        selFemal()
        selectView = binding.renqi
        binding.renqi.isSelected = true
        binding.renqi.setOnClickListener(selectViewListener)
        binding.zuiXin.setOnClickListener(selectViewListener)
        binding.score.setOnClickListener(selectViewListener)
        binding.readNum.setOnClickListener(selectViewListener)

        val inflater = LayoutInflater.from(activity)
        // Built here from the fixed local numDatas; the other three groups are built only after
        // the server answers in getClassLabels.
        initTabClick(binding.numLayout, binding.numAll, numDatas, inflater)
        val manager = LinearLayoutManager(requireActivity())
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvCategoryList.layoutManager = manager
        binding.rvCategoryList.adapter = categoryListAdapter
    }

    override fun initData() {
        setClickListener()
        getClassLabels()
        binding.sRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Starting again from page 1 and replacing the list makes pull-to-refresh drop any
                // pages already loaded.
                page = 1
                getClassifyList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                getClassifyList(true)
            }
        })

    }

    /**
     * Asks for the label groups of the current channel_type and rebuilds three filter groups from
     * the reply. Then it loads the list, so each channel switch also resets every group to its
     * "all" view.
     */
    private fun getClassLabels() {
        presenter.getCategoryIndex(
            channel_type
        ) { _, data ->
            val inflater = LayoutInflater.from(activity)
            initTabClick(binding.rvCategroyLayout, binding.categroAll, data.category, inflater)
            initTabClick(binding.statusLayout, binding.statusAll, data.finish_type, inflater)
            initTabClick(binding.payTypeLayout, binding.typeAll, data.pay_type, inflater)
            getClassifyList(false)
        }
    }

    // Maps each "all" header view to the currently selected view of its group
    val tagMap = HashMap<View,View>()
    /**
     * Each call keeps its own captured select variable, shared by the "all" view's listener and
     * the tag listener, so each group has exactly one selected view. tagMap mirrors that variable
     * under the "all" view as key, so getClassifyList can read it.
     */
    private fun initTabClick(
        tagLayout: TagFlowLayout,
        allLayout: View,
        data: List<ClassifyLabel?>?,
        mInflater: LayoutInflater
    ) {
        // A null or empty group hides both its tags and its "all" view, sets no listeners and
        // drops its earlier choice, so no filter is sent for it.
        if (data == null || data.isEmpty()) {
            tagLayout.visibility = View.GONE
            allLayout.visibility = View.GONE
            tagMap.remove(allLayout)
            return
        }
        tagLayout.visibility = View.VISIBLE
        allLayout.visibility = View.VISIBLE
        // Every rebuild starts the group with its "all" view selected.
        allLayout.isSelected = true
        tagMap[allLayout] = allLayout
        var select = allLayout

        allLayout.setOnClickListener {
            // Clicking the view that is already selected does nothing, which avoids a repeated
            // request.
            if (it != select) {
                select.isSelected = false
                select = it
                select.isSelected = true
                tagMap[allLayout] = select
                getClassifyList(false)
            }
        }
        tagLayout.adapter = object : TagAdapter<ClassifyLabel?>(data) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: ClassifyLabel?
            ): View {
                val inflate = mInflater.inflate(R.layout.item_table, parent, false)
                val title: TextView = inflate.findViewById(R.id.text)
                title.text = t?.title
                // A tag whose title is exactly "VIP" gets its own colour state list.
                if (title.text.contentEquals("VIP")) {
                    title.setTextColor(title.resources.getColorStateList(R.color.table_text_vip))
                } else {
                    title.setTextColor(title.resources.getColorStateList(R.color.table_text))
                }
                return inflate
            }
        }
        tagLayout.setOnTagClickListener { view, position, _ ->
            view.tag = data[position]!!.id.toString()
            if (view != select) {
                select.isSelected = false
                select = view
                select.isSelected = true
                tagMap[allLayout] = select
                getClassifyList(false)
            }
            // Returning true tells the flow layout that the click was handled.
            true

        }
    }

    /**
     * Resets to page 1 and reloads, replacing the list.
     */
    val listener = View.OnClickListener {
        page = 1
        getClassifyList(false)
    }

    private fun getClassifyList(isLoadMore: Boolean) {
        // A new filter or sort starts again from the first page.
        if (!isLoadMore) page = 1
        // Clears any earlier no-more-data state so load-more works again after new filters.
        binding.sRefreshLayout.setNoMoreData(false)
        // Missing selections are sent as "0"
        presenter.getCategoryList(
            channel_type, (tagMap[binding.categroAll]?.tag ?: 0).toString(), (tagMap[binding.statusAll]?.tag ?: 0).toString(),(tagMap[binding.typeAll]?.tag ?: 0).toString(),(tagMap[binding.numAll]?.tag ?: 0).toString(),(selectView?.tag ?: 0).toString(),page
        ) { _, data ->
            if (isLoadMore) {
                // An empty page marks the end of the data, so further load-more gestures stop.
                if (data.items.size <= 0) {
                    binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                categoryListAdapter.addDatas(data.items, data.items.size)
            } else {
                // For a refresh or a filter change, the new items replace everything shown before.
                categoryListAdapter.setList(data.items)
            }
            // Both finish calls run on every reply, so whichever gesture started the request stops
            // its indicator.
            binding.sRefreshLayout.finishRefresh()
            binding.sRefreshLayout.finishLoadMore()
        }
    }

    private fun setClickListener() {

        binding.tvFemal.setOnClickListener {
            selFemal()
            MyApplication.analytics.setClassify("女频点击量")
        }
        binding.tvMal.setOnClickListener {
            selMal()
            MyApplication.analytics.setClassify("男频点击量")
        }
        binding.imgSearch.setOnClickListener {
            MyApplication.analytics.setClassify("搜索点击量")
            val activity = activity
            if (activity != null) {
                startActivity(Intent(activity, SearchActivity::class.java))
            }
        }
        binding.llShou.setOnClickListener {
            // Logs the label shown before the toggle, which is the action the user tapped.
            MyApplication.analytics.setClassify(binding.tvShou.text.toString())
            // The current text decides the state: if it matches zhankai, llStatus is shown and the
            // text becomes shouqi; otherwise it is hidden and the text goes back.
            if (binding.tvShou.text.toString().equals(requireActivity().getString(R.string.zhankai))) {
                binding.llStatus.visibility = View.VISIBLE
                binding.tvShou.text = requireActivity().getString(R.string.shouqi)
                binding.ivShou.setImageResource(R.mipmap.icon_top)
            } else {
                binding.llStatus.visibility = View.GONE
                binding.tvShou.text = requireActivity().getString(R.string.zhankai)
                binding.ivShou.setImageResource(R.mipmap.icon_below)
            }

        }
    }

    /**
     * Sets channel_type to 2, styles tvFemal as active and tvMal as inactive, and then reloads the
     * labels, which in turn reloads the list.
     */
    fun selFemal() {
        channel_type = 2
        page = 1
        binding.tvFemal.setTextColor(Color.parseColor("#BB86FF"))
        binding.tvFemal.paint.isFakeBoldText = true
        binding.tvFemal.textSize = 20f
        binding.tvMal.setTextColor(Color.parseColor("#353535"))
        binding.tvMal.paint.isFakeBoldText = false
        binding.tvMal.textSize = 16f
        getClassLabels()
    }

    /**
     * The mirror of selFemal for channel_type 1.
     */
    fun selMal() {
        channel_type = 1
        page = 1
        binding.tvMal.setTextColor(Color.parseColor("#BB86FF"))
        binding.tvMal.paint.isFakeBoldText = true
        binding.tvMal.textSize = 20f

        binding.tvFemal.setTextColor(Color.parseColor("#353535"))
        binding.tvFemal.paint.isFakeBoldText = false
        binding.tvFemal.textSize = 16f
        getClassLabels()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_frequency_division
    }

}
