/*
 * Shows the user's bookshelf as a three-column grid or a single-column list, with a banner
 * carousel and a notice marquee above it. It also lets the user switch layouts, select books and
 * remove them. The stored layout flag decides which adapter is built, and that adapter is handed
 * the fragment's own `list`. `list` is rebuilt each time as one empty NovelInfo followed by the
 * server books (hasAddList) and then the default books (defalutList). Logged-in users fetch a
 * server page first and then the default list, while logged-out users get only the default list.
 * Adapter selection counts flow back through selStatus into idsMap, which the remove button turns
 * into a comma-separated id string.
 */
package com.cyvitia.novel.pro.fragment.home

import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.context.AppContext
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.BookShelfGridAdapter
import com.cyvitia.novel.pro.adapter.BookShelfLinearAdapter
import com.cyvitia.novel.pro.adapter.BookShelfListener
import com.cyvitia.novel.pro.databinding.FragmentBookShelfBinding
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.bookshelf.ReadHistoryActivity
import com.cyvitia.novel.pro.ui.search.SearchActivity
import com.cyvitia.novel.pro.util.bannerViewpage.RotateDownTransformer
import com.cyvitia.novel.pro.viewmodel.BookShelfModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BookShelfFragment : BindingFragment<BookShelfModel, FragmentBookShelfBinding>() {
    /**
     * Opened by the "more" button; its rows come from popList, so row positions match popList
     * order.
     */
    var listPopupWindow: ListPopupWindow? = null
    /**
     * Index 0 is always the organize entry and index 1 is the toggle labelled with the other
     * layout; the popup click handler relies on this order.
     */
    var popList = arrayListOf<String>()
    /**
     * Same instance is passed to whichever adapter is built, so clearing or refilling it changes
     * what the adapter holds before setList is called.
     */
    var list = arrayListOf<NovelInfo>()
    /**
     * Server books gathered page by page; only getListData empties it, so load-more pages keep
     * appending here.
     */
    var hasAddList = arrayListOf<NovelInfo>()
    var defalutList = arrayListOf<NovelInfo>()
    var bookShelfGridAdapter: BookShelfGridAdapter? = null
    var bookShelfLinearAdapter: BookShelfLinearAdapter? = null
    /**
     * 1 means grid and 0 means list, read from the Config.BOOK_SHELF_LAYOUT MMKV key, which defaults to
     * 1.
     */
    var bookShelfStyle = 1
    var page = 1
    /**
     * While true, banner clicks are ignored so taps in edit mode don't open a book.
     */
    var isSelEdit = false
    /**
     * Keys and values are both book_id of the selected books; replaced by the adapter's own map on
     * each selection change.
     */
    var idsMap = hashMapOf<Int, Int>()
    override fun initView() {
        setClickListener()
    }

    /**
     * changeViewData must run first: it creates the adapter that adapterListener hooks into and
     * fills popList before initPopWindow builds its ArrayAdapter.
     */
    override fun initData() {
        changeViewData()
        initPopWindow()
        presenter.getBookShelfBanner { _, data ->
            if (null == data.items || data.items.isNullOrEmpty()) {
                binding.bookshelfLayout.visibility = View.GONE
            } else {
                binding.vpBookshelf
                    .setData(data.items)
                    .setPageTransformer(RotateDownTransformer())
                    .setOnBannerItemClickListener { view, currentItem ->
                        if (!isSelEdit) {
                            // Guards against a click index beyond the item list.
                            if (data.items.size > currentItem) {
                                var novelInfo = data.items[currentItem]
                                novelInfo.goBookDetail(view)
                                // Reports the click with the book's position_id; the result
                                // callback is empty.
                                MyApplication.instance.bookshelfPresent.appHomeClick(
                                    novelInfo.position_id
                                ) {}
                            }
                        }
                    }
            }
        }
        binding.sRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh restarts from page 1 with an empty list before reloading
                // everything.
                page = 1
                list.clear()
                getListData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With books shown, the page advances and the last entry of list is removed before
                // the request; with nothing shown, paging restarts at 1.
                if (list.isNotEmpty()) {
                    page += 1
                    list.remove(list.get(list.size - 1))
                } else {
                    page = 1
                }
                loadMore()
            }
        })
        adapterListener()
        getNoticeList()
    }

    private fun getNoticeList() {
        // Only notices with a non-empty title go into the marquee; if none qualify the notice bar
        // is hidden.
        presenter.getNoticeInfo { _, info ->
            var marqueeList = arrayListOf<String>()
            var marqueeItems = arrayListOf<HomeBannerInfo>()
            for (cd in info.items) {
                if (!cd.title.isNullOrEmpty()) {
                    marqueeList.add(cd.title)
                    marqueeItems.add(cd)
                }
            }
            if (marqueeList.size > 0) {
                binding.fbsNoticeLayout.visibility = View.VISIBLE
                binding.fbsMarqueeView.startWithList(marqueeList)
                // The clicked marquee position is looked up in the titled items, in step with
                // marqueeList, and that item's jump handles the navigation.
                binding.fbsMarqueeView.setOnItemClickListener { position, _ ->
                    run {
                        var clItem: HomeBannerInfo = marqueeItems.get(position)
                        clItem.jump(requireContext())
                    }
                }
            } else {
                binding.fbsNoticeLayout.visibility = View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The marquee flips only between onStart and onStop, so it does not animate while the
        // fragment is not visible.
        binding.fbsMarqueeView.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        binding.fbsMarqueeView.stopFlipping()
    }

    /**
     * Picks the layout manager and adapter from the stored style, then sets the popup's second
     * label to the opposite layout: the grid offers the list option and vice versa.
     */
    private fun changeViewData() {
        bookShelfStyle =
            AppContext.getMMKV().decodeInt(Config.BOOK_SHELF_LAYOUT, 1)
        popList.clear()
        popList.add(requireActivity().resources.getString(R.string.organize_bookshelf))
        if (bookShelfStyle == 1) {
            binding.viewLayout.visibility = View.VISIBLE
            val gridLayoutManager: RecyclerView.LayoutManager =
                GridLayoutManager(activity, 3)
            binding.rvBookShelf.layoutManager = gridLayoutManager
            bookShelfGridAdapter = context?.let { BookShelfGridAdapter(list, it) }
            binding.rvBookShelf.adapter = bookShelfGridAdapter
            popList.add(requireActivity().resources.getString(R.string.linear_bookshelf))
        } else {
            binding.viewLayout.visibility = View.GONE
            val linearLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(activity)
            binding.rvBookShelf.layoutManager = linearLayoutManager
            bookShelfLinearAdapter = BookShelfLinearAdapter(list)
            binding.rvBookShelf.adapter = bookShelfLinearAdapter
            popList.add(requireActivity().resources.getString(R.string.grid_bookshelf))
        }
        getListData()
        // The shared refresh flag is set back to false before reloading, so each true value
        // triggers one reload rather than repeating on later emissions.
        activity?.let { act ->
            // A layout switch runs this again: the observer added before goes first.
            MyApplication.instance.dataViewModel.isRefreshBookShelf().removeObservers(act)
            MyApplication.instance.dataViewModel.isRefreshBookShelf().observe(act) {
                if (it == true) {
                    MyApplication.instance.dataViewModel.isRefreshBookShelf().value = false
                    getListData()
                }
            }
        }
    }

    /**
     * Safe-call on both adapters because only the one matching the current style has been created
     * by changeViewData.
     */
    private fun adapterListener() {
        bookShelfLinearAdapter?.bookShelfListener = object : BookShelfListener {
            override fun selectBookNum(allNum: Int, selCount: Int, idMap: HashMap<Int, Int>) {
                selStatus(allNum, selCount, idMap)
            }
        }
        bookShelfGridAdapter?.bookShelfListener = object : BookShelfListener {
            override fun selectBookNum(allNum: Int, selCount: Int, idMap: HashMap<Int, Int>) {
                selStatus(allNum, selCount, idMap)
            }
        }
    }

    /**
     * Example: allNum 5 and selCount 5 shows the selected icon and the "not select" label;
     * selCount 2 shows the unselect icon; selCount 0 also disables the remove button.
     */
    fun selStatus(allNum: Int, selCount: Int, idMap: HashMap<Int, Int>) {
        idsMap = idMap
        if (selCount > 0) {
            if (selCount >= allNum) {
                binding.imgAllSel.setImageResource(R.mipmap.icon_selected)
                binding.tvAllSel.text = requireActivity().getString(R.string.bookshelf_not_select)
            } else {
                binding.imgAllSel.setImageResource(R.mipmap.icon_unselect)
                binding.tvAllSel.text = requireActivity().getString(R.string.bookshelf_select)
            }
            binding.tvBookshelfRemove.isEnabled = true
        } else {
            binding.tvBookshelfRemove.isEnabled = false
            binding.imgAllSel.setImageResource(R.mipmap.icon_unselect)
            binding.tvAllSel.text = requireActivity().getString(R.string.bookshelf_select)
        }
    }

    private fun loadMore() {
        // Logged-out users have no server pages, so the default list is reloaded and paging is
        // marked as finished.
        if (!SpUserInfo.isLogin()) {
            defalutList.clear()
            getDefaultBookShelfList()
            binding.sRefreshLayout.finishLoadMore()
            binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        presenter.getBookShelfList(page) { _, data ->
            if (data.items.size <= 0) {
                // The entry taken off before the request comes back with the rebuilt list.
                defalutList.clear()
                getDefaultBookShelfList()
                binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
                return@getBookShelfList
            }
            list.clear()
            hasAddList.addAll(data.items)
            // leading placeholder entry (id 0) ahead of the books
            list.add(NovelInfo())
            list.addAll(hasAddList)
            list.addAll(defalutList)
            if (bookShelfStyle == 1) {
                bookShelfGridAdapter?.setList(list)
            } else {
                bookShelfLinearAdapter?.setList(list)
            }
            binding.sRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Resets paging and both source lists and re-enables load-more; for logged-in users the server
     * page is fetched first so the rebuild in getDefaultBookShelfList includes it.
     */
    private fun getListData() {
        page = 1
        hasAddList.clear()
        defalutList.clear()
        binding.sRefreshLayout.setNoMoreData(false)
        if (!SpUserInfo.isLogin()) {
            getDefaultBookShelfList()
            return
        }
        presenter.getBookShelfList(page) { _, data ->
            hasAddList.addAll(data.items)
            getDefaultBookShelfList()
        }
    }

    fun getDefaultBookShelfList() {
        // Rebuilds list from scratch in the order placeholder, server books, default books, then
        // ends the refresh animation started by onRefresh or autoRefresh.
        presenter.getDefaultBookShelfList { _, data ->
            list.clear()
            defalutList.addAll(data.items)
            // leading placeholder entry (id 0) ahead of the books
            list.add(NovelInfo())
            if (hasAddList.size > 0) {
                list.addAll(hasAddList)
            }
            list.addAll(defalutList)
            if (bookShelfStyle == 1) {
                bookShelfGridAdapter?.setList(list)
            } else {
                bookShelfLinearAdapter?.setList(list)
            }
            binding.sRefreshLayout.finishRefresh()
        }
    }

    private fun initPopWindow() {
        // Popup is anchored to the edit area and modal, so a tap outside dismisses it instead of
        // reaching the views underneath.
        listPopupWindow = activity?.let { ListPopupWindow(it) }
        listPopupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.shape_rect_ffffff_stroke_be8aff_5f
            )
        )
        listPopupWindow?.setAdapter(activity?.let {
            ArrayAdapter(
                it,
                R.layout.item_bookshelf_edit,
                popList
            )
        })
        listPopupWindow?.anchorView = binding.llEdit
        listPopupWindow?.isModal = true
        listPopupWindow?.setOnItemClickListener { parent, view, position, id ->
            when (position) {
                0 -> editStatus(true)
                // Flips the stored layout flag, records that the user changed it, and re-runs
                // initView and initData so the recycler, adapter and popup labels are rebuilt for
                // the new style.
                1 -> {
                    if (bookShelfStyle == 0) {
                        AppContext.getMMKV().encode(Config.BOOK_SHELF_LAYOUT, 1)
                        AppContext.getMMKV()
                            .encode(Config.ISCLICK_BOOK_SHELF_LAYOUT, true)
                    } else {
                        AppContext.getMMKV()
                            .encode(Config.BOOK_SHELF_LAYOUT, 0)
                        AppContext.getMMKV()
                            .encode(Config.ISCLICK_BOOK_SHELF_LAYOUT, true)
                    }
                    listPopupWindow?.dismiss()
                    initView()
                    initData()
                    // Returns early because the popup was already dismissed above.
                    return@setOnItemClickListener
                }
            }
            listPopupWindow?.dismiss()
        }
    }

    /**
     * Pushes the edit flag to the active adapter and redraws every row, then swaps the title bar
     * for the select-all bar and the edit action bar.
     */
    private fun editStatus(isEdit: Boolean) {
        isSelEdit = isEdit
        if (bookShelfStyle == 1) {
            bookShelfGridAdapter?.isEdit = isEdit
            bookShelfGridAdapter?.notifyDataSetChanged()
        } else {
            bookShelfLinearAdapter?.isEdit = isEdit
            bookShelfLinearAdapter?.notifyDataSetChanged()
        }
        if (isEdit) {
            binding.llTitle.visibility = View.GONE
            binding.rlSel.visibility = View.VISIBLE
            binding.llBookshelfEdit.visibility = View.VISIBLE
        } else {
            binding.rlSel.visibility = View.GONE
            binding.llBookshelfEdit.visibility = View.GONE
            binding.llTitle.visibility = View.VISIBLE
            // Leaving edit mode resets the select-all control to its unselected look.
            binding.imgAllSel.setImageResource(R.mipmap.icon_unselect)
            binding.tvAllSel.text = requireActivity().getString(R.string.bookshelf_select)
        }
    }

    private fun setClickListener() {
        binding.rlSearch.setOnClickListener {
            activity?.let { act ->
                MyApplication.analytics.setBookshelf("搜索点击量")
                startActivity(Intent(act, SearchActivity::class.java))
            }
        }
        binding.rlHistory.setOnClickListener {
            activity?.let { act ->
                MyApplication.analytics.setBookshelf("阅读历史")
                startActivity(Intent(act, ReadHistoryActivity::class.java))
            }
        }
        binding.rlMore.setOnClickListener {
            listPopupWindow?.show()
            MyApplication.analytics.setBookshelf("更多点击量")
        }
        binding.tvComplets.setOnClickListener {
            editStatus(false)
        }
        binding.tvBookshelfCancel.setOnClickListener {
            editStatus(false)
        }
        binding.llAllSel.setOnClickListener {
            // The label decides the action: if it currently reads "select", this tap selects
            // everything; otherwise it clears the selection.
            val isSelAll = binding.tvAllSel.text == requireActivity().getString(R.string.bookshelf_select)
            binding.tvBookshelfRemove.isEnabled = isSelAll
            // Both adapter maps are cleared first so a select-all or deselect-all starts from
            // nothing.
            bookShelfGridAdapter?.idMap?.clear()
            bookShelfLinearAdapter?.idMap?.clear()
            for (book in list) {
                book.isSelect = isSelAll
                if (bookShelfStyle == 1) {
                    // The placeholder entry has id 0 and is skipped; selected books are keyed by
                    // book_id.
                    if (isSelAll && book.id != 0) {
                        bookShelfGridAdapter?.idMap!!
                            .put(book.book_id, book.book_id)
                    }
                } else {
                    if (isSelAll && book.id != 0) {
                        bookShelfLinearAdapter?.idMap!!
                            .put(book.book_id, book.book_id)
                    }
                }
            }
            if (bookShelfStyle == 1) {
                idsMap = bookShelfGridAdapter?.idMap!!
                // The count excludes the placeholder: a list holding the placeholder plus 6 books
                // gives list.size 7 and a count of 6.
                bookShelfGridAdapter?.selCount = if (isSelAll) list.size - 1 else 0
                bookShelfGridAdapter?.notifyDataSetChanged()
            } else {
                idsMap = bookShelfLinearAdapter?.idMap!!
                bookShelfLinearAdapter?.selCount = if (isSelAll) list.size - 1 else 0
                bookShelfLinearAdapter?.notifyDataSetChanged()
            }
            if (isSelAll) {
                binding.imgAllSel.setImageResource(R.mipmap.icon_selected)
                binding.tvAllSel.text = requireActivity().getString(R.string.bookshelf_not_select)
            } else {
                binding.imgAllSel.setImageResource(R.mipmap.icon_unselect)
                binding.tvAllSel.text = requireActivity().getString(R.string.bookshelf_select)
            }
        }
        // Joins the selected ids, e.g. values 12 and 34 give "12,34," and then "12,34" after the
        // trailing comma is cut.
        binding.tvBookshelfRemove.setOnClickListener {
            activity?.let { act ->
                var ids = ""
                for (id in idsMap.values) {
                    ids += "$id,"
                }
                // With nothing selected, the tap only leaves edit mode and sends no delete
                // request.
                if (ids.length == 0) {
                    editStatus(false)
                    return@let
                }
                ids = ids.substring(0, ids.length - 1)
                MyApplication.instance.bookUtils.delbookshelf(act, ids) {
                    editStatus(false)
                    // After deletion, autoRefresh fires onRefresh, which reloads the shelf from
                    // page 1.
                    binding.sRefreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_book_shelf
}
