/*
 * Shows one comment, passed in as JSON, above a paged list of its replies, with actions to reply,
 * report and delete. initView decodes the comment (closing the screen if it is missing), attaches
 * the adapter and builds the bottom action dialog. initData loads the first page and routes
 * pull-to-refresh and load-more to the same fetch. The shared page field drives paging: refresh
 * resets it to 1, each response sets it one past the returned page, and page 1 clears the adapter
 * before items are appended. moreItem records which comment a dialog action targets, and every
 * reply reuses one lazily created fragment.
 */
package com.cyvitia.novel.pro.ui.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.CommentItemAdapter
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ActivityCommentItemBinding
import com.cyvitia.novel.pro.entity.CommentInfo
import com.cyvitia.novel.pro.entity.TextItem
import com.cyvitia.novel.pro.entity.TextItemClickListener
import com.cyvitia.novel.pro.fragment.comment.SendCommentFragment
import com.cyvitia.novel.pro.ui.LoginActivity
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.util.GsonUtils
import com.cyvitia.novel.pro.util.dialog.CommentBottomDialog
import com.cyvitia.novel.pro.util.dialog.SimpleDialog
import com.cyvitia.novel.pro.util.setOnClick
import com.cyvitia.novel.pro.viewmodel.CommentViewModel
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommentItemActivity :
    NovelBaseActivity<CommentViewModel<CommentItemActivity>, ActivityCommentItemBinding>(
        R.layout.activity_comment_item
    ) {


    var bottomDialog: CommentBottomDialog? = null

    /**
     * Sent with every list request and never changed here.
     */
    var order = 1

    /**
     * Next page to request. It is advanced by each response in getCommentList and reset to 1 on
     * refresh.
     */
    var page = 1

    lateinit var data: CommentInfo

    /**
     * Set just before the dialog opens, so the dialog listener and clickListener act on this
     * comment. While it is null, their actions are skipped.
     */
    var moreItem: CommentInfo? = null
    val adapter = CommentItemAdapter()

    /**
     * The same instance is reused for every reply, so showSendCommentFragment resets its state
     * each time.
     */
    val sendCommentFragment by lazy { SendCommentFragment().apply {
        listener = object : SendCommentFragment.SendListener {
            override fun sendListener() {
                page = 1
                getCommentList()
            }
        }
    } }

    override fun initView() {
        val json = intent.getStringExtra(COMMENT_INFO_JSON)
        // Without the JSON there is nothing to show, so the screen closes and returns before data
        // is assigned.
        if (json.isNullOrEmpty()) {
            finish()
            return
        }
        intent.getStringExtra(Config.BOOK_NAME)?.let {
            setTitleText(it)
        }
        // data must be set here because initData and setListener read data.id and data.book_id.
        data = GsonUtils.fromJson(json, CommentInfo::class.java)
        binding.data = data
        // A span count of 1 lays the replies out in a single column.
        binding.rvComment.layoutManager = GridLayoutManager(activity, 1)
        binding.rvComment.adapter = adapter


        // Cleared first so the list holds exactly the two entries below.
        list.clear()

        list.add(TextItem(getString(R.string.report), clickListener, "report"))
        // The empty tag marks Cancel, and clickListener returns early on it.
        list.add(TextItem(getString(R.string.cancel), clickListener, "", R.color.gray_9f9f9f))

        // 0: report, 1: delete, otherwise: report through the API (login required)
        val listener = CommentBottomDialog.CommentListener { it ->
            moreItem?.run {
                when (it) {
                    0 -> {
                        ReportActivity.start(this@CommentItemActivity, this.id, type = 1)
                    }
                    1 -> {
                        SimpleDialog.delComment(this@CommentItemActivity) {
                            presenter.delComment(this.id) { _, _ ->
                                showToast(getString(R.string.comment_del_s))
                                // The header comment's page closes; a reply's deletion reloads the list.
                                if (this === data) finish() else binding.commentRefreshLayout.autoRefresh()
                            }
                        }
                    }
                    else -> {
                        if (SpUserInfo.isLogin()) {
                            // Reports with an empty text, the comment id and fixed numeric codes.
                            // On success, autoRefresh triggers onRefresh, which reloads from page
                            // 1.
                            presenter.userReport(
                                "",
                                this.id,
                                2,
                                1
                            ) { _, _ ->
                                binding.commentRefreshLayout.autoRefresh()
                            }
                        } else {
                            // When not logged in, the login screen opens and the report is not
                            // sent.
                            startActivity(Intent(this@CommentItemActivity, LoginActivity::class.java))
                        }
                    }
                }
                // This runs inside run, so the dialog closes only when moreItem was set.
                bottomDialog?.dismiss()
            }

        }

        bottomDialog = CommentBottomDialog(this, listener)
    }

    override fun initData() {
        // The first request uses page 1, since page starts there.
        getCommentList()
        binding.commentRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getCommentList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the page that the previous response already advanced to.
                getCommentList()
            }
        })
    }

    fun getCommentList() {
        presenter.commentListItem(
            data.book_id,
            order,
            page,
            data.id
        ) { _, baseListInfo ->
            if (page == 1) {
                // Page 1 means a fresh load, so old rows are dropped before the new ones are
                // appended.
                adapter.clear()
            }
            // An empty page stops further load-more attempts.
            if (baseListInfo.items.size <= 0) {
                binding.commentRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // For example, a response for page 3 makes the next load-more ask for page 4. The page
            // advances even when the response was empty.
            this.page = baseListInfo.page + 1
            // Both indicators are finished whichever gesture started the request.
            binding.commentRefreshLayout.finishRefresh()
            binding.commentRefreshLayout.finishLoadMore()
            adapter.addDatas(baseListInfo.items)
        }
    }

    override fun setListener() {
        binding.tvSendComment.setOnClickListener {
            // Replies to the header comment, using its author's name as the hint and its id as the
            // target.
            showSendCommentFragment(data.user_name, data.id)
        }
        binding.more.setOnClick {
            moreItem = data
            bottomDialog?.showType(moreItem)
        }

        adapter.setItemClickListener(object : Adapter.OnItemClickListener<CommentInfo> {
            override fun onItemClick(view: View, item: CommentInfo, position: Int) {
                // Tapping a reply opens the input aimed at that reply.
                showSendCommentFragment(item.user_name, item.id)
            }
        })

        adapter.commentListener = object : CommentItemAdapter.CommentListener {
            override fun edit(item: CommentInfo) {

            }

            override fun agree(item: CommentInfo) {
            }

            override fun more(item: CommentInfo) {
                moreItem = item
                bottomDialog?.showType(item)
            }

            override fun goDetail(item: CommentInfo) {

            }

        }

    }

    /**
     * Initialized at construction, so it exists before initView fills it.
     */
    val list = mutableListOf<TextItem>()

    override fun loadData(savedInstanceState: Bundle?) {}

    companion object {

        fun start(context: Context, item: CommentInfo, bookName: String?) {
            // Read back in initView through GsonUtils.
            val json = Gson().toJson(item)
            val intent = Intent(context, CommentItemActivity::class.java)
            intent.putExtra(COMMENT_INFO_JSON, json)
            // The title is optional, and initView sets it only when this extra exists.
            bookName?.let {
                intent.putExtra(Config.BOOK_NAME, it)
            }
            context.startActivity(intent)
        }

        const val COMMENT_INFO_JSON = "COMMENT_INFO_JSON"
    }

    val clickListener = object : TextItemClickListener {
        override fun click(item: TextItem) {
            bottomDialog?.dismiss()
            // entries with an empty tag (cancel) only close the dialog
            val type = item.tag as CharSequence?
            if (type.isNullOrEmpty()) {
                return
            }
            moreItem?.run {
                // Any tagged entry opens the report screen for the targeted comment.
                ReportActivity.start(this@CommentItemActivity, this.id, type = 1)
            }
        }
    }

    private fun showSendCommentFragment(hint: String, replyId: Int = 0) {
        sendCommentFragment.setReply(replyId, hint)
        sendCommentFragment.clearPostInfo()
        sendCommentFragment.openInputWindow = true
        sendCommentFragment.bookId = data.book_id

        showFragment(sendCommentFragment)
    }

    private fun showFragment(fragment: Fragment) {
        // The container is made visible because it is the target of replace.
        binding.fragment.visibility = View.VISIBLE
        supportFragmentManager?.let {
            // The simple class name serves as both tag and back stack entry, so Back pops the
            // fragment.
            val tag = fragment.javaClass.simpleName
            it.beginTransaction()
                .replace(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }
}
