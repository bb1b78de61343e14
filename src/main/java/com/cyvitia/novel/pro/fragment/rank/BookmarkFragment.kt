/*
 * Shows a paged list of one book's bookmarks and lets the user open or delete them. The presenter
 * fetches pages, which are appended to the adapter as the refresh layout asks for them. Tapping a
 * bookmark turns it into a BookChapter and passes it to the listener given to newInstance, with
 * position 0. Pressing the swipe-revealed delete button removes the row at once, asks the
 * presenter to delete it, and then calls the same listener with position -1. bookId and
 * itemClickListener come only from newInstance, so the fragment must be built through it; bookId
 * is also kept in the arguments, but a fragment the system builds again has no listener.
 */
package com.cyvitia.novel.pro.fragment.rank

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.FragmentChapterBinding
import com.cyvitia.novel.pro.db.entity.BookChapter
import com.cyvitia.novel.pro.entity.BookmarkInfo
import com.cyvitia.novel.pro.viewmodel.ChapterViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener

import io.reactivex.functions.BiConsumer

import java.util.Collections

class BookmarkFragment : BindingFragment<ChapterViewModel<BookmarkFragment>, FragmentChapterBinding>() {
    private var bookId: Int = 0
    var itemClickListener: Adapter.OnItemClickListener<BookChapter>?= null
    /**
     * Pages start at 1. onRefresh resets this to 1, and onLoadMore increments it before fetching.
     */
    var page = 1
    val adapter: Adapter<BookmarkInfo> = Adapter<BookmarkInfo>(BR.item, R.layout.item_bookmark)
    /**
     * Fetches page `page` and appends it without clearing, so callers that restart from page 1
     * must clear the adapter first, as onRefresh does. A null or empty page ends both the refresh
     * and load-more states and marks no more data, even on the first page.
     */
    private fun getBookmarkData() {
        presenter.getBookmarkList(bookId, page) { _, baseInfo ->
            adapter.addDatas(baseInfo.items)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if(baseInfo.items.isNullOrEmpty()){
                binding.refreshLayout.finishRefreshWithNoMoreData()
            }
        }
    }

    companion object{
        /**
         * The fields are set directly on the new instance; bookId also goes into the arguments,
         * which a fragment the system builds again gets back.
         */
        fun newInstance(bookId:Int,itemClickListener: Adapter.OnItemClickListener<BookChapter>?):BookmarkFragment{
            val bookmarkFragment = BookmarkFragment()
            bookmarkFragment.bookId = bookId
            bookmarkFragment.arguments = Bundle().apply { putInt("bookId", bookId) }
            bookmarkFragment.itemClickListener = itemClickListener
            return bookmarkFragment
        }
    }
    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        getBookmarkData()
    }

    override fun initView() {
        bookId = arguments?.getInt("bookId", bookId) ?: bookId
        binding.top.visibility= View.GONE
        // A one-column grid lays the rows out as a vertical list.
        binding.rv.layoutManager = GridLayoutManager(activity, 1)
        binding.rv.setSwipeMenuCreator(mSwipeMenuCreator)
        binding.rv.setOnItemMenuClickListener(mMenuItemClickListener)
        binding.rv.adapter = adapter

    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                adapter.clear()
                // Re-enables load-more after an earlier empty page marked the end of the data.
                binding.refreshLayout.setNoMoreData(false)
                getBookmarkData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getBookmarkData()
            }

        })
        adapter.setItemClickListener(object : Adapter.OnItemClickListener<BookmarkInfo> {
            override fun onItemClick(view: View, data: BookmarkInfo, position: Int) {
                // Copies chapter_id, the fragment's bookId, the title and line_number (as
                // open_line) into a BookChapter. Position 0 here versus -1 after a deletion lets
                // the listener tell an open from a removal.
                itemClickListener?.onItemClick(view,BookChapter(data.chapter_id,bookId,title = data.chapter_title,open_line = data.line_number),0)

            }

        })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chapter
    }

    override fun initData() {
    }


    private val onItemMoveListener: OnItemMoveListener = object : OnItemMoveListener {
        override fun onItemMove(
            srcHolder: RecyclerView.ViewHolder,
            targetHolder: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition: Int = srcHolder.adapterPosition
            val toPosition: Int = targetHolder.adapterPosition
            // Rows of different view types are never swapped. Returning false cancels the move.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false
            }
            Collections.swap(adapter.list, fromPosition, toPosition)
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        // The row leaves the list and is notified before the delete request runs. The callback
        // only informs the listener and logs the returned desc and status.
        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            val position: Int = srcHolder.adapterPosition
            val deleteData = adapter.list.removeAt(position)
            adapter.notifyItemRemoved(position)
            presenter.delBookMark(deleteData.id, BiConsumer { _, simpleReturn ->
                val chapter = BookChapter(deleteData.chapter_id, deleteData.book_id)
                itemClickListener?.onItemClick(binding.refreshLayout,chapter,-1)
                Log.e(TAG, "onItemDismiss: "+simpleReturn.desc+" "+simpleReturn.status )
            })
        }
    }
    private val mSwipeMenuCreator: SwipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(
            swipeLeftMenu: SwipeMenu,
            swipeRightMenu: SwipeMenu,
            viewType: Int
        ) {
            // This dp_70 size becomes the delete button's width. Its height uses MATCH_PARENT, so
            // it follows each row.
            val width = resources.getDimensionPixelSize(R.dimen.dp_70)
            // 1. MATCH_PARENT 自适应高度，保持跟item高度一致;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            val deleteItem = SwipeMenuItem(activity)
                .setBackground(R.color.load_red)
                .setText(getString(R.string.delete))
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(deleteItem) // 添加一个按钮到右侧侧菜单。
        }
    }
    private val mMenuItemClickListener: OnItemMenuClickListener = object : OnItemMenuClickListener {
        override fun onItemClick(bridge: SwipeMenuBridge, adapterPosition: Int) {
            bridge.closeMenu()
            val direction: Int = bridge.getDirection() // 左侧还是右侧菜单。
            val menuPosition: Int = bridge.getPosition() // 菜单在RecyclerView的Item中的Position。
            val position: Int = adapterPosition
            // Only a right-side menu is created, so this branch handles its delete button.
            if (direction == -1) {
                // The row is removed locally before the server answers, so the list changes at
                // once. The callback then sends a BookChapter with the chapter and book ids and
                // position -1 to the listener.
                val deleteData = adapter.list.removeAt(position)
                adapter.notifyItemRemoved(position)
                presenter.delBookMark(deleteData.id, BiConsumer { _, simpleReturn ->
                    val chapter = BookChapter(deleteData.chapter_id, deleteData.book_id)
                    itemClickListener?.onItemClick(binding.refreshLayout,chapter,-1)
                    Log.e(TAG, "onItemDismiss: "+simpleReturn.desc+" "+simpleReturn.status )

                })
            }


        }
    }
}
