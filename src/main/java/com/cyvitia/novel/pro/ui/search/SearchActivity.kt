/*
 * Drives a book search screen with three mutually exclusive panels: llHot for hot terms, hot books
 * and history, rlHasContent for results, and llOther for a fallback ranking list. Terms come from
 * the text box, hot-term views or history chips, and all of them end in search(String). That
 * method records the term through searchSqlModel, asks the presenter for page 1 and picks a panel
 * based on whether any items came back. The refresh layout then re-queries using the current text
 * box content and the shared page counter, replacing results on refresh and appending them on
 * load-more. Back navigation returns to llHot before it leaves the screen.
 */
package com.cyvitia.novel.pro.ui.search

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.ui.base.BaseActivity
import com.android.baselib.util.AppUtil
import com.android.baselib.util.UIHelper
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.HotSearchAdapter
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ActivitySearchBinding
import com.cyvitia.novel.pro.db.SqlSearchFactory
import com.cyvitia.novel.pro.db.SqlSearchViewModel
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.viewmodel.SearchModel
import com.dm.cartoon.sql.Search
import com.google.android.material.chip.Chip

class SearchActivity : NovelBaseActivity<SearchModel, ActivitySearchBinding>(R.layout.activity_search) {

    var hotSearchList: ArrayList<NovelInfo> = ArrayList()
    var otherSearchList: ArrayList<NovelInfo> = ArrayList()
    var searchList: ArrayList<NovelInfo> = ArrayList()
    /**
     * Shared page cursor for results. A new search and pull-to-refresh reset it to 1, and
     * load-more increments it. It is always sent together with the current text box content, not
     * the last submitted term.
     */
    var page: Int = 1

    /**
     * Created lazily on first access through the factory around the application's search
     * repository; the history list, insert and delete-all all go through it.
     */
    val searchSqlModel: SqlSearchViewModel by viewModels {
        SqlSearchFactory((application as MyApplication).searchRepository)
    }

    /**
     * Both adapters wrap the lists declared above, so those fields must be initialised first.
     * adapter shows the ranking fallback and searchAdapter shows search results.
     */
    var adapter = Adapter(BR.item, R.layout.item_powerful_list, otherSearchList)
    var searchAdapter = Adapter(BR.item, R.layout.item_powerful_list, searchList)

    override fun initView() {
        // Hot books are laid out in two columns.
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.rvHotSearch.layoutManager = gridLayoutManager

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvOtherSearch.layoutManager = layoutManager

        val searchLayoutManager = LinearLayoutManager(this)
        searchLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvSearchContent.layoutManager = searchLayoutManager
    }


    override fun initData() {
        binding.rvOtherSearch.adapter = adapter
        binding.rvSearchContent.adapter = searchAdapter
        // Only the getHotSearchBook callback fills this local adapter, replacing its list with the
        // response items.
        val hotSearchAdapter = HotSearchAdapter(hotSearchList)
        binding.rvHotSearch.adapter = hotSearchAdapter
        presenter.getHotSearchBook { _, t ->
            hotSearchAdapter.setList(t.items)
        }


        // Clearing the no-more-data flag lets load-more run again after an earlier empty page
        // ended paging.
        binding.sRefreshLayout.setOnRefreshListener { layout ->
            run {
                page = 1
                binding.sRefreshLayout.setNoMoreData(false)
                refreshData()
            }
        }

        // page is incremented before the request, so the first load-more asks for page 2.
        binding.sRefreshLayout.setOnLoadMoreListener { layout ->
            page++
            loadMore()
        }
        loadHotSearch()
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // The keyboard request is posted with a delay, so it runs after setup rather than during
        // it.
        showSoftInput()
        historySearch()
        // The watcher only toggles the clear icon; typing alone never starts a search.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        binding.imgSearchDelete.visibility = View.VISIBLE
                    } else {
                        binding.imgSearchDelete.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun loadHotSearch() {
        presenter.getHotSearch { activity, it ->
            run {
                // A null or empty response leaves the existing term views untouched instead of
                // clearing them.
                if (it.items != null && it.items.size > 0) {
                    binding.hotSearchGroup.removeAllViews()
                    binding.hotSearchGroup.setChipSpacing(UIHelper.dip2px(activity, 15f))
                    var size = it.items.size
                    for (i in 0 until size) {
                        // Only indexes 0 and 1 get the hot styling; five terms yield two hot views
                        // followed by three plain ones.
                        if (i <= 1) {
                            binding.hotSearchGroup.addView(
                                createHotSearchItem(
                                    true,
                                    it.items[i].name,
                                    it.items[i].position_id
                                )
                            )
                        } else {
                            binding.hotSearchGroup.addView(
                                createHotSearchItem(
                                    false,
                                    it.items[i].name,
                                    it.items[i].position_id
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun createHotSearchItem(
        isHot: Boolean,
        hotStr: String,
        position_id: Int
    ): View? {
        // Inflated without a parent, so the view gets its layout params when hotSearchGroup adds
        // it.
        @SuppressLint("InflateParams") val view: View =
            layoutInflater.inflate(
                R.layout.item_hot_search_new,
                null,
                false
            )
        val tvHotSearch = view.findViewById<TextView>(R.id.ihsn_text)
        if (isHot) {
            tvHotSearch.setTextColor(Color.parseColor("#F52D3D"))
            val drawable = resources.getDrawable(R.mipmap.icon_hot)
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // set here.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvHotSearch.setCompoundDrawables(drawable, null, null, null)
            tvHotSearch.setBackgroundResource(R.drawable.shape_rect_fde7e9_15)
        } else {
            tvHotSearch.setTextColor(Color.parseColor("#1a1a1a"))
            tvHotSearch.setCompoundDrawables(null, null, null, null)
            tvHotSearch.setBackgroundResource(R.drawable.shape_rect_ededed_15)
        }
        if (TextUtils.isEmpty(hotStr)) {
            tvHotSearch.text = ""
        } else {
            tvHotSearch.text = hotStr
        }
        view.setOnClickListener(View.OnClickListener {
            UIHelper.showLog("createHotSearchItem setOnClickListener   $hotStr")
            binding.etSearch.setText(hotStr)
            binding.etSearch.setSelection(hotStr.length)
            // Reports the click with the term's position_id. The callback is empty, and search
            // runs immediately without waiting for it.
            MyApplication.instance.bookshelfPresent.appHomeClick(position_id) {

            }
            search(hotStr)
        })
        return view
    }

    fun showSoftInput() {
        // Once the delay elapses, the field is focused, the keyboard is asked for, and the cursor
        // moves to the end of any existing text.
        binding.etSearch.postDelayed({
            kotlin.run {
                binding.etSearch.requestFocus()
                val inputMethodManager: InputMethodManager =
                    this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
                binding.etSearch.setSelection(binding.etSearch.text.toString().length)
            }
        }, 500)
    }

    private fun historySearch() {
        // Stays hidden until the first history emission decides whether it is shown.
        binding.llHistorySearch.visibility = View.GONE
        // The observer follows this activity's lifecycle. Each emission removes every chip and
        // rebuilds them from the new list.
        searchSqlModel.allData.observe(this) {
            binding.historyGroup.removeAllViews()
            var size = it!!.size
            // At most ten chips are shown; a history of 14 rows yields chips for indexes 0 through
            // 9 only.
            if (size <= 10) {
                run {
                    it.forEach {
                        kotlin.run {
                            chipData(it.name!!)
                        }
                    }
                }
            } else {
                for (i in 0..9) {
                    chipData(it[i].name!!)
                }
            }
            binding.llHistorySearch.visibility = if (it != null && it.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun chipData(name: String) {
        val chip = Chip(this)
        chip.setTextColor(Color.parseColor("#9f9f9f"))
        // The chip background comes from a colour state list resource, so it can change with the
        // chip's state.
        chip.chipBackgroundColor = resources.getColorStateList(R.color.color_chip_state)
        chip.text = name
        chip.setOnClickListener(chipClick)
        binding.historyGroup.addView(chip)
    }

    /**
     * One listener is shared by all history chips; it reads the term back from the clicked chip's
     * text and fills the box before searching.
     */
    val chipClick = View.OnClickListener {
        val txt = (it as Chip).text.toString()
        binding.etSearch.setText(txt)
        binding.etSearch.setSelection(txt.length)
        search(txt)
    }

    override fun onBackPressed() {
        // While results or the fallback list are visible, back restores llHot and consumes the
        // press; only from llHot does it leave the screen.
        if (binding.llHot.visibility != View.VISIBLE) {
            binding.llHot.visibility = View.VISIBLE
            binding.rlHasContent.visibility = View.GONE
            binding.llOther.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    override fun setListener() {
        binding.rlBack.setOnClickListener {
            if (binding.llHot.visibility != View.VISIBLE) {
                binding.llHot.visibility = View.VISIBLE
                binding.rlHasContent.visibility = View.GONE
                binding.llOther.visibility = View.GONE
                return@setOnClickListener
            }
            finish()
        }
        binding.tvSearch.setOnClickListener {
            search()
        }
        binding.imgSearchDelete.setOnClickListener {
            binding.etSearch.setText("")
        }

        binding.imgClear.setOnClickListener {
            // Deletes every stored history row through the view model.
            searchSqlModel.deletall()
        }
        binding.imgSearchDelete.setOnClickListener {
            binding.etSearch.setText("")
        }
    }

    private fun search(searchContent: String) {
        AppUtil.hideSoftInput(binding.etSearch)
        // The term is recorded before the query runs, whether or not any results come back.
        searchSqlModel.insert(Search(searchContent))
        // a new search always starts from the first page, with load-more on again
        page = 1
        binding.sRefreshLayout.setNoMoreData(false)
        presenter.getBookSearch(searchContent, page) { _, t ->
            if (t.items != null && t.items!!.size > 0) {
                //显示搜索内容
                hasSearchContent()
                searchAdapter.setList(t.items)
                return@getBookSearch
            }
            binding.llHot.visibility = View.GONE
            binding.rlHasContent.visibility = View.GONE
            binding.llOther.visibility = View.VISIBLE
            presenter.getBookRank { _, t ->
                adapter.setList(t.items)
            }
        }
    }

    private fun search() {
        val searchContent: String = binding.etSearch.text.toString()
        // An empty box shows a toast and sends no request.
        if (TextUtils.isEmpty(searchContent)) {
            showToast(getString(R.string.search_content))
            return
        }
        search(searchContent)
    }

    private fun refreshData() {
        // Re-queries with whatever the box holds now, which may differ from the last submitted
        // term if it was edited; the returned page replaces the list.
        presenter.getBookSearch(binding.etSearch.text.toString(), page) { _, t ->
            hasSearchContent()
            searchAdapter.setList(t.items)
            binding.sRefreshLayout.finishRefresh()
        }
    }

    private fun loadMore() {
        presenter.getBookSearch(binding.etSearch.text.toString(), page) { _, t ->
            hasSearchContent()
            // An empty page marks paging as finished; the empty list is still passed to addDatas.
            if (t.items.size <= 0) {
                binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            searchAdapter.addDatas(t.items, t.items.size)
            binding.sRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Shows only the results panel, keeping the three panels mutually exclusive.
     */
    fun hasSearchContent() {
        binding.rlHasContent.visibility = View.VISIBLE
        binding.llHot.visibility = View.GONE
        binding.llOther.visibility = View.GONE
    }
}
