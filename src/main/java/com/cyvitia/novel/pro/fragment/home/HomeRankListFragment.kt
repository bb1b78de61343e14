/*
 * Shows one ranking in a two-column grid: newInstance stores the ranking type (also in the
 * arguments, so it survives recreation), initView turns it into the sort_type sent to the server,
 * and initData binds an adapter over an empty list, then replaces its contents with the reply's
 * items.
 */
package com.cyvitia.novel.pro.fragment.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.HomeRankListAdapter
import com.cyvitia.novel.pro.databinding.FragmentHomeRankListBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.viewmodel.HomeRankListModel

class HomeRankListFragment : BindingFragment<HomeRankListModel, FragmentHomeRankListBinding>() {
    var adapter: HomeRankListAdapter? = null

    var type = 0// 0 月榜 1 周榜 2 日榜

    var list: ArrayList<NovelInfo> = arrayListOf()

    /**
     * Sort value sent to getBookRank; types 0, 1 and 2 map to 1, 5 and 6, and any other type keeps
     * 1.
     */
    var sort_type = 1


    companion object {
        fun newInstance(type: Int): HomeRankListFragment {

            var fragment = HomeRankListFragment()
            fragment.type = type
            // Also kept in the arguments, which a fragment the system builds again gets back.
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    override fun initView() {
        type = arguments?.getInt("type", type) ?: type
        var layout = GridLayoutManager(activity, 2)
        binding.rvHomeRank.layoutManager = layout
        when (type) {
            0 -> {
                sort_type = 1
            }
            1 -> {
                sort_type = 5
            }
            2 -> {
                sort_type = 6
            }
        }
    }

    override fun initData() {
        adapter = HomeRankListAdapter(list)
        binding.rvHomeRank.adapter = adapter
        // sort_type is read here, so it carries the initView mapping only if that ran first;
        // otherwise the default 1 is sent.
        presenter.getBookRank(sort_type, 0) { _, data ->
            if (adapter != null) {
                adapter!!.setList(data.items)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_rank_list
    }

}
