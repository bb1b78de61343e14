/*
 * Shows an author's profile and a paged list of their books. initData reads the author id from the
 * intent, loads the profile and then the first page of books. The refresh listener set in loadData
 * drives the paging: a refresh resets page to 1 and replaces the list, while load-more increments
 * page and appends. The page and authorId fields are shared state that both request paths read.
 */
package com.cyvitia.novel.pro.ui.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ActivityAuthorBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.util.ImageLoaderUtils
import com.cyvitia.novel.pro.viewmodel.AuthorModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AuthorActivity : NovelBaseActivity<AuthorModel,ActivityAuthorBinding>(R.layout.activity_author) {

    var page = 1
    var authorId = ""
    var list = arrayListOf<NovelInfo>()
    /**
     * The adapter is built when the field is initialised and wraps the same list instance, before
     * initView attaches it to the RecyclerView.
     */
    var adapter = Adapter(BR.item,R.layout.item_author_book_list,list)
    override fun initView() {
        binding.rvAuthorBook.layoutManager=LinearLayoutManager(this).apply {
            orientation=LinearLayoutManager.VERTICAL
        }
        binding.rvAuthorBook.adapter=adapter
    }

    override fun initData() {
        // Kotlin's toString on a null String gives "null", so a missing extra becomes that text
        // rather than an empty id.
        authorId=intent.getStringExtra(Config.AUTHOR_ID).toString()
        // The text view is hidden only when this author id equals the value returned by
        // SpUserInfo.checkId().
        if(authorId==SpUserInfo.checkId()){
            binding.text.visibility=View.GONE
        }
        presenter.getBookAuthor(authorId){activity, t->
            binding.item=t
            ImageLoaderUtils.loadCircle(binding.imgAuthor,t.avatar)
            val sign=t.sign
            // An empty signature falls back to the author_sign string, and both branches keep the
            // same detail_tro1 prefix.
            if(sign==""){
                binding.tvSign.text = getString(R.string.detail_tro1)+getString(R.string.author_sign)
            }else{
                binding.tvSign.text = getString(R.string.detail_tro1)+sign
            }
        }
        getListData()
    }

    private fun getListData() {
        presenter.getBookAuthorBook(authorId,page){activity, t ->
            if(t.items!=null) {
                // Clearing the no-more-data flag lets load-more work again after an earlier page
                // came back empty.
                binding.sRefreshLayout.setNoMoreData(false)
                // setList replaces the adapter contents, because this path always serves page 1.
                adapter.setList(t.items)
            }
            //SmartRefresh取消刷新状态
            binding.sRefreshLayout.finishRefresh()
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
        binding.sRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                getListData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the request, so the first load-more after a refresh asks
                // for page 2.
                page++
                loadMore()
            }
        })
    }
    private fun loadMore() {
        presenter.getBookAuthorBook(authorId,page){activity, t ->
            if(t.items!=null) {
                // An empty page marks the end of the list; the empty items are still passed to
                // addDatas.
                if(t.items.size<=0){
                    binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                val items = t.items
                adapter.addDatas(items)
            }
            binding.sRefreshLayout.finishLoadMore()
        }
    }

    override fun setListener() {
        binding.rlBack.setOnClickListener {
            finish()
        }
    }
}
