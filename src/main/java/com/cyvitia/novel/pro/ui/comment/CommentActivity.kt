/*
 * Shows the comment list for one book. The book arrives as JSON in the intent, and the screen
 * closes itself when that JSON is missing, empty or yields id 0. initView reads the book, fills
 * the header and sets up the bottom-sheet actions. initData loads the first page and wires
 * pull-to-refresh and load-more, while setListener connects the sort tabs, posting, scoring and
 * per-item actions. Every list load goes through getCommentList, which reads the shared order and
 * page fields, so callers that want a fresh list set page to 1 first.
 */
package com.cyvitia.novel.pro.ui.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.CommentAdapter
import com.cyvitia.novel.pro.databinding.ActivityCommentBinding
import com.cyvitia.novel.pro.entity.CommentInfo
import com.cyvitia.novel.pro.entity.NovelDetailInfo
import com.cyvitia.novel.pro.fragment.comment.SendCommentFragment
import com.cyvitia.novel.pro.ui.LoginActivity
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.util.GsonUtils
import com.cyvitia.novel.pro.util.dialog.CommentBottomDialog
import com.cyvitia.novel.pro.util.dialog.SimpleDialog
import com.cyvitia.novel.pro.util.setOnClick
import com.cyvitia.novel.pro.viewmodel.CommentViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommentActivity : NovelBaseActivity<CommentViewModel<CommentActivity>, ActivityCommentBinding>(R.layout.activity_comment) {
    companion object {
        /**
         * When isShowEdit is true, the comment editor opens as soon as the header has been filled.
         */
        fun start(context: Context, novelDetailInfo: NovelDetailInfo,isShowEdit:Boolean=false) {
            val intent = Intent(context, CommentActivity::class.java)
            intent.putExtra(BOOK_JSON, GsonUtils.toJson(novelDetailInfo))
            intent.putExtra(SHOW_EDIT, isShowEdit)
            context.startActivity(intent)
        }

        /**
         * Assigned in initView and cleared when that instance is destroyed.
         */
        var commentActivity: CommentActivity? = null
        fun get(): CommentActivity? = commentActivity
        const val BOOK_JSON = "BOOK_JSON"
        const val SHOW_EDIT = "SHOW_EDIT"
    }

    var more: CommentInfo? = null
    override fun initView() {
        // The callback gets the chosen action index: 0 opens reporting, 1 asks for confirmation
        // and then deletes, and any other value sends a user report and refreshes the list.
        // Nothing happens unless more holds the comment picked through the adapter's more
        // listener.
        bottomDialog = CommentBottomDialog(this) {
            more?.let { info ->
                when (it) {
                    0 -> {
                        ReportActivity.start(this, info.id, type = 1)
                    }
                    1 -> {
                        SimpleDialog.delComment(this) {
                            presenter.delComment(info.id) { t, it ->
                                showToast(getString(R.string.comment_del_s))
                                binding.commentRefreshLayout.autoRefresh()
                            }
                        }
                    }
                    else -> {
                        // This report path needs a logged-in user; otherwise the login screen
                        // opens and nothing is sent.
                        if (SpUserInfo.isLogin) {
                            presenter.userReport("", info.id, 2, 1) { t, it ->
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
        commentActivity = this
        val book_json = intent.getStringExtra(BOOK_JSON)
        if (book_json == null || book_json.isEmpty()) {
            finish()
            return
        }
        novelDetailInfo = GsonUtils.fromJson(book_json, NovelDetailInfo::class.java)
        // An id of 0 is treated as no usable book, so the screen closes before any binding.
        if (novelDetailInfo.id == 0) {
            finish()
            return
        }
        // The scoring entry is hidden once is_score is 1.
        binding.rlGoPingfen.visibility= if(novelDetailInfo.`is_score`==1) View.GONE else View.VISIBLE
        binding.data = novelDetailInfo
        binding.rbRatingBar.setNum(novelDetailInfo.intScore)
        binding.name.text = novelDetailInfo.name
        if (intent.getBooleanExtra(SHOW_EDIT,false)){
            showSendCommentFragment("")
        }
        binding.rvComment.layoutManager = GridLayoutManager(activity, 1)
        binding.rvComment.adapter = adapter
    }

    val adapter = CommentAdapter()
    override fun loadData(savedInstanceState: Bundle?) {
    }
    /**
     * Assigned only in initView, after the JSON checks pass; reading it before that throws.
     */
    lateinit var novelDetailInfo:NovelDetailInfo
    /**
     * 1 sorts by hot and 0 by time; isHotType and the tab handlers depend on these two values.
     */
    var order=1
    /**
     * Next page to request; setting it to 1 makes the next load replace the list instead of
     * appending to it.
     */
    var page=1
    fun getCommentList() {
        presenter.commentList(novelDetailInfo.id, order, page) { t, it ->
            run {
                // Page 1 means a fresh load, so old items are dropped before the new ones are
                // added, and load-more is on again.
                if (page == 1) {
                    adapter.clear()
                    binding.commentRefreshLayout.setNoMoreData(false)
                }
                // An empty page turns off further load-more, but the lines below still run for
                // that response.
                if (it.items.size <= 0) {
                    binding.commentRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Taken from the response rather than incremented locally, e.g. a response with
                // page 3 makes the next request ask for page 4.
                page = it.page + 1
                // Both finish calls run after every response, because the same method serves both
                // refresh and load-more.
                binding.commentRefreshLayout.finishRefresh()
                binding.commentRefreshLayout.finishLoadMore()
                adapter.addDatas(it.items)
            }
        }
    }

    override fun initData() {
        upTypeText()
        getCommentList()
        binding.commentRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getCommentList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting page is what makes this load clear and rebuild the list.
                page = 1
                getCommentList()
            }
        })
    }
    fun upTypeText(){
        binding.tvHot.isSelected = isHotType()
        binding.tvTime.isSelected = !isHotType()
    }

    override fun setListener() {
        binding.imBack.setOnClick {
            finish()
        }
        binding.tvHot.setOnClick {
            // Tapping the tab that is already selected does nothing; switching resets page so the
            // new order replaces the list.
            if (!isHotType()){
                order=1
                page=1
                upTypeText()
                getCommentList()
            }
        }
        binding.tvTime.setOnClick {
            if(isHotType()) {
                order=0
                page=1
                upTypeText()
                getCommentList()
            }
        }
        binding.tvSendComment.setOnClickListener {
            showSendCommentFragment("")
        }
        binding.rlGoPingfen.setOnClick {
            ScoreActivity.start(this,novelDetailInfo.id,novelDetailInfo.name,novelDetailInfo.thumb)
        }
        adapter.commentListener = object : CommentAdapter.CommentListener {
            override fun edit(item: CommentInfo) {
                // Opens the editor as a reply: the commenter's name becomes the hint and the
                // comment id becomes the reply target.
                showSendCommentFragment(item.user_name,item.id)
            }

            override fun goDetail(item: CommentInfo) {
                CommentItemActivity.start(this@CommentActivity,item,novelDetailInfo.name)
            }

            override fun agree(item: CommentInfo) {
                // Which call is sent depends on the item's is_agree state; both result callbacks
                // are empty, so the list is not refreshed here.
                if (item.is_agree){
                    presenter.agreeComment(item.id){ t, it ->

                    }
                }else{
                    presenter.unAgreeComment(item.id){ t, it ->

                    }
                }
            }

            override fun more(item: CommentInfo) {
                more = item
                bottomDialog?.showType(item)
            }

        }
    }
    fun isHotType(): Boolean {
        return order==1
    }
    /**
     * A replyId of 0 means a top-level comment. The reply target, cleared input, open keyboard and
     * book id are all set before the fragment is shown.
     */
    private fun showSendCommentFragment(hint: String,replyId:Int =0) {
        sendCommentFragment.setReply(replyId, hint)
        sendCommentFragment.clearPostInfo()
        sendCommentFragment.openInputWindow = true
        sendCommentFragment.bookId = novelDetailInfo.id
        showFragment(sendCommentFragment)
    }
    private fun showFragment(fragment:Fragment){
        // The container is made visible first, so the replaced fragment is shown at once.
        binding.fragment.visibility=View.VISIBLE
        val manager: FragmentManager? = supportFragmentManager
        if (null != manager) {
            val name = fragment.javaClass.simpleName
            // The class's simple name serves as both the tag and the back-stack entry, so Back
            // pops the editor.
            manager.beginTransaction().replace(R.id.fragment,fragment,name).addToBackStack(name).commit()
        }
    }
    var bottomDialog: CommentBottomDialog? = null

    override fun onDestroy() {
        if (commentActivity === this) commentActivity = null
        super.onDestroy()
    }
    /**
     * Lazy, so the same editor instance is reused each time it is shown.
     */
    val sendCommentFragment by lazy { SendCommentFragment().apply {
        listener = object : SendCommentFragment.SendListener {
            override fun sendListener() {
                page = 1
                getCommentList()
            }
        }
    } }

}
