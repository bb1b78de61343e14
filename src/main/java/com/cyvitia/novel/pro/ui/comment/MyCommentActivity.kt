/*
 * Shows a paged list of comments from presenter.myCommentListItem, sorted by heat or by time, with
 * pull-to-refresh, load-more, liking, editing in a send-comment fragment and a bottom menu to
 * report or delete. initData loads the first page and wires the refresh layout, and the sort
 * buttons reset paging before reloading. Every load goes through getCommentList, whose callback
 * clears the adapter on page 1 and takes the next page number from the server's reply. The more
 * field carries the row whose menu was opened from the adapter listener to the bottom dialog
 * callback.
 */
package com.cyvitia.novel.pro.ui.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.base.BaseActivity
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.CommentAdapter
import com.cyvitia.novel.pro.databinding.ActivityMyCommentBinding
import com.cyvitia.novel.pro.entity.CommentInfo
import com.cyvitia.novel.pro.fragment.comment.SendCommentFragment
import com.cyvitia.novel.pro.ui.LoginActivity
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.util.setOnClick
import com.cyvitia.novel.pro.util.dialog.CommentBottomDialog
import com.cyvitia.novel.pro.util.dialog.SimpleDialog
import com.cyvitia.novel.pro.viewmodel.CommentViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的评论
 */
class MyCommentActivity :
    NovelBaseActivity<CommentViewModel<MyCommentActivity>, ActivityMyCommentBinding>(R.layout.activity_my_comment) {

    //排序：1热度，0最新
    var order: Int = 1
    /**
     * Next page to request: set back to 1 for a fresh list, otherwise taken from the server's
     * returned page plus one.
     */
    var page = 1

    var bottomDialog: CommentBottomDialog? = null

    val sendCommentFragment: SendCommentFragment by lazy { SendCommentFragment().apply {
        listener = object : SendCommentFragment.SendListener {
            override fun sendListener() {
                page = 1
                getCommentList()
            }
        }
    } }

    /**
     * Row whose more menu was last opened; the dialog callback acts on it and deletion finds it
     * again by equality in the adapter list.
     */
    var more: CommentInfo? = null

    fun isHotType(): Boolean {
        return order == 1
    }

    val adapter: CommentAdapter = CommentAdapter()

    override fun initView() {
        setTitleText(getString(R.string.my_comment))
        // The callback gets the chosen option: 0 reports the comment, 1 deletes it after
        // confirmation, and any other value reports the user, or opens login when not logged in.
        // Nothing runs, and the dialog is not dismissed, while more is null.
        bottomDialog = CommentBottomDialog(this) {
            more?.let { info ->
                //0举报，1删除
                when (it) {
                    0 -> {
                        ReportActivity.start(this, info.id, 0, 1)
                    }
                    //删除评论
                    1 -> {
                        SimpleDialog.delComment(this) {
                            presenter.delComment(info.id) { _, _ ->
                                BaseActivity.showToast(getString(R.string.comment_del_s))
                                // Only the one row is removed and animated, and the empty layout
                                // appears once the last row is gone.
                                val indexOf = adapter.getList().indexOf(info)
                                if (indexOf != -1) {
                                    adapter.getList().removeAt(indexOf)
                                    adapter.notifyItemRemoved(indexOf)
                                    if (adapter.getList().isEmpty()) {
                                        binding.emptyLayout.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                    //举报用户
                    else -> {
                        if (SpUserInfo.isLogin()) {
                            presenter.userReport("", info.id, 2, 1) { _, _ ->
                                binding.commentRefreshLayout.autoRefresh()
                            }
                        } else {
                            startActivity(Intent(this, LoginActivity::class.java))
                        }
                    }
                }
                bottomDialog?.dismiss()
            }
        }
        binding.rvComment.layoutManager = GridLayoutManager(activity, 1)
        binding.rvComment.adapter = adapter
    }

    fun getCommentList() {
        presenter.myCommentListItem(order, page) { _: MyCommentActivity, data: BaseListInfo<CommentInfo> ->
            if (page == 1) {
                binding.emptyLayout.visibility = if (data.items.size == 0) View.VISIBLE else View.GONE
                adapter.clear()
                // A fresh list turns load-more back on.
                binding.commentRefreshLayout.setNoMoreData(false)
            }
            // An empty page at any position stops further load-more.
            if (data.items.size <= 0) {
                binding.commentRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // For example, a reply for page 3 makes the next load-more request page 4.
            page = data.page + 1
            // Both finish calls run whichever gesture started the load, so neither indicator stays
            // spinning.
            binding.commentRefreshLayout.finishRefresh()
            binding.commentRefreshLayout.finishLoadMore()
            adapter.addDatas(data.items)
        }
    }

    override fun initData() {
        upTypeText()
        getCommentList()
        // Refresh restarts at page 1, while load-more reuses the stored page.
        binding.commentRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getCommentList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getCommentList()
            }

        })
    }

    fun upTypeText() {
        binding.tvHot.isSelected = isHotType()
        binding.tvTime.isSelected = !isHotType()
    }

    override fun setListener() {
        // Tapping the sort that is already selected does nothing; switching changes order,
        // restarts at page 1 and reloads.
        binding.tvHot.setOnClick {
            if (!isHotType()) {
                order = 1
                page = 1
                upTypeText()
                getCommentList()
            }
        }
        binding.tvTime.setOnClick {
            if (isHotType()) {
                order = 0
                page = 1
                upTypeText()
                getCommentList()
            }
        }
        adapter.commentListener = object : CommentAdapter.CommentListener {
            override fun edit(item: CommentInfo) {
                showSendCommentFragment(item.user_name, item.book_id, item.id)
            }

            //跳转评论详情
            override fun goDetail(item: CommentInfo) {
                CommentItemActivity.start(this@MyCommentActivity, item, "")
            }

            //点赞
            override fun agree(item: CommentInfo) {
                // agreeComment is sent when is_agree is true, otherwise unAgreeComment; both
                // results are ignored and the row is not redrawn here.
                if (item.is_agree) {
                    presenter.agreeComment(item.id) { _, _ ->

                    }
                } else {
                    presenter.unAgreeComment(item.id) { _, _ ->

                    }
                }
            }

            override fun more(item: CommentInfo) {
                more = item
                bottomDialog?.showType(item)
            }

        }
    }

    /**
     * The fragment is reused through lazy, so the reply target, post info and book id are reset on
     * it every time before it is shown with its input window open.
     */
    private fun showSendCommentFragment(hint: String, bookId: Int, replyId: Int = 0) {
        sendCommentFragment.setReply(replyId, hint)
        sendCommentFragment.clearPostInfo()
        sendCommentFragment.openInputWindow = true
        sendCommentFragment.bookId = bookId
        showFragment(sendCommentFragment)
    }

    /**
     * The container is made visible, and the fragment replaces its content under its class's
     * simple name and goes on the back stack, so Back pops it.
     */
    private fun showFragment(fragment: Fragment) {
        binding.fragment.visibility = View.VISIBLE
        supportFragmentManager?.let {
            val tag = fragment.javaClass.simpleName
            it.beginTransaction().replace(R.id.fragment, fragment, tag).addToBackStack(tag).commit()
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCommentActivity::class.java))
        }
    }
}
