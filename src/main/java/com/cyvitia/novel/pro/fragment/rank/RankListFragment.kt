/*
 * Shows one ranking list, fixed by its sort type, and reloads it whenever the activity-wide
 * selected tab changes. newInstance sets sort_type, and initData binds an adapter over an
 * initially empty list and subscribes to RankActivity.selTab. Each new channel value calls
 * presenter.getBookRank, whose result replaces the adapter's contents.
 */
package com.cyvitia.novel.pro.fragment.rank

import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.RankListAdapter
import com.cyvitia.novel.pro.databinding.FragmentRankListBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.rank.RankActivity
import com.cyvitia.novel.pro.viewmodel.MoreRankListModel

/**
 * 更多榜单分类列表
 */
class RankListFragment : BindingFragment<MoreRankListModel, FragmentRankListBinding>() {

    var adapter: RankListAdapter? = null
    var sort_type = 1
    /**
     * Starts at -1 so the first tab value emitted differs from it and triggers a load.
     */
    var channel_type = -1
    var list = ArrayList<NovelInfo>();

    companion object {
        //channel_type:tab栏目
        //sort_type：排行类型
        fun newInstance(type: Int): RankListFragment {
            val fragment = RankListFragment()
            fragment.sort_type = type
            return fragment
        }
    }

    override fun initView() {
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvRank.layoutManager = manager
    }

    override fun initData() {
        adapter = RankListAdapter(list)
        binding.rvRank.adapter = adapter
        selTabLiveData()
    }

    private fun selTabLiveData() {
        // Observed with the activity as lifecycle owner, so the observer lives as long as the
        // activity rather than this fragment's view.
        RankActivity.selTab.observe(requireActivity()) {
            // Repeated emissions of the same channel return early, avoiding a redundant request.
            if (channel_type==it){
                return@observe
            }
            channel_type = it
            presenter.getBookRank(sort_type,channel_type) { _, data ->
                adapter?.type = sort_type
                adapter?.setList(data.items)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_rank_list

}
