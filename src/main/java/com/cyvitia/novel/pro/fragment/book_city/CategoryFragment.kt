/*
 * One channel page of the book city (any channel other than recommended and serials). Its feed is
 * built from fixed slots that separate requests fill as they answer: featured books, the top-three
 * groups, the category groups and the full-marks books, followed by the "for you" header and its
 * books. Every answer rebuilds the feed in slot order, so sections keep their places whatever
 * order the answers come in. Pull to refresh empties the slots and asks again; load more appends
 * further "for you" pages.
 */
package com.cyvitia.novel.pro.fragment.book_city

import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.CategoryAdapter
import com.cyvitia.novel.pro.databinding.FragmentCategoryBinding
import com.cyvitia.novel.pro.entity.CategoryInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.viewmodel.CategoryModel

class CategoryFragment : BindingFragment<CategoryModel, FragmentCategoryBinding>() {

    /**
     * Channel of this page, sent with every request.
     */
    var channel_type = 0

    var page = 1

    /**
     * Slots in feed order: 0 featured (datatype 5), 1 top three (7), 2 categories (6), 3 full
     * marks (12), 4 "for you" header (4). A slot stays empty until its answer brings books.
     */
    var sections: MutableList<List<NovelInfo>> = emptySections()

    /**
     * First page of "for you" books; later pages go straight to the adapter.
     */
    var forYourList = arrayListOf<NovelInfo>()

    var adapterDatas = arrayListOf<NovelInfo>()
    var categoryAdapter: CategoryAdapter? = null

    companion object {
        fun newInstance(channel_type: Int): CategoryFragment {
            val fragment = CategoryFragment()
            fragment.channel_type = channel_type
            return fragment
        }

        private fun emptySections(): MutableList<List<NovelInfo>> =
            mutableListOf(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
    }

    override fun getLayoutId(): Int = R.layout.fragment_category

    override fun initView() {
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvCategory.layoutManager = manager
    }

    override fun initData() {
        categoryAdapter = CategoryAdapter(adapterDatas, requireActivity())
        binding.rvCategory.adapter = categoryAdapter
        getCategoryData()
        binding.sRefreshLayout.setOnRefreshListener {
            sections = emptySections()
            forYourList.clear()
            page = 1
            binding.sRefreshLayout.setNoMoreData(false)
            getCategoryData()
        }
        binding.sRefreshLayout.setOnLoadMoreListener {
            ++page
            loadMore()
        }
    }

    private fun getCategoryData() {
        presenter.getHomeBoutique(channel_type) { _, data ->
            sections[0] = section(Config.JINGPING_BOOK, data.items)
            adapterDataSetChanged()
        }
        presenter.getForbidTop3(channel_type) { _, data ->
            sections[1] = groups(Config.CATEGORT_18, data.items)
            adapterDataSetChanged()
        }
        presenter.getHomeCategory(channel_type) { _, data ->
            sections[2] = groups(Config.CATEGORT_TYPE, data.items)
            adapterDataSetChanged()
        }
        presenter.getHomeFullBook(channel_type) { _, data ->
            sections[3] = section(Config.HOME_FULL_MARK_BOOK, data.items)
            adapterDataSetChanged()
        }
        presenter.getForYour(channel_type, page) { _, data ->
            forYourList.clear()
            forYourList.addAll(data.items.orEmpty())
            sections[4] = if (forYourList.isEmpty()) emptyList() else listOf(NovelInfo(datatype = Config.HOME_FOR_YOUR))
            adapterDataSetChanged()
        }
    }

    private fun loadMore() {
        presenter.getForYour(channel_type, page) { _, data ->
            val items = data.items.orEmpty()
            if (items.isEmpty()) {
                binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                categoryAdapter?.addData(items.toMutableList())
                binding.sRefreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * One row of the given datatype carrying books, or no row when there are none.
     */
    private fun section(datatype: Int, books: List<NovelInfo>?): List<NovelInfo> {
        if (books.isNullOrEmpty()) return emptyList()
        return listOf(NovelInfo(datatype = datatype, list = books))
    }

    /**
     * One row per category that has books, titled with the category.
     */
    private fun groups(datatype: Int, categories: List<CategoryInfo>?): List<NovelInfo> {
        return categories.orEmpty().filter { !it.list.isNullOrEmpty() }.map {
            NovelInfo(datatype = datatype, category_title = it.category_title, list = it.list)
        }
    }

    private fun adapterDataSetChanged() {
        adapterDatas.clear()
        sections.forEach { adapterDatas.addAll(it) }
        adapterDatas.addAll(forYourList)
        categoryAdapter?.notifyDataSetChanged()
        binding.sRefreshLayout.finishRefresh()
    }
}
