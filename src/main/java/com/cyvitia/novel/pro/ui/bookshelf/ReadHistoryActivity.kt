/*
 * Shows a paged, pull-to-refresh list of reading-history novels and lets the user select entries
 * and delete them. Pages are fetched from the presenter using the shared page counter and appended
 * to one list that the adapter renders. Refresh resets the counter and the list, and load-more
 * advances the counter. An edit toggle puts the adapter into selection mode, and the adapter
 * reports selection counts back through a listener. The select-all and delete controls work from
 * the shared id map, and a successful delete triggers a refresh and leaves edit mode.
 */
package com.cyvitia.novel.pro.ui.bookshelf

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.BookShelfListener
import com.cyvitia.novel.pro.adapter.ReadHistoryAdapter
import com.cyvitia.novel.pro.databinding.ActivityReadHistoryBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.viewmodel.BookReadHistoryModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 阅读记录
 */
class ReadHistoryActivity : NovelBaseActivity<BookReadHistoryModel, ActivityReadHistoryBinding>(R.layout.activity_read_history) {
    var readHistoryAdapter: ReadHistoryAdapter? = null
    /**
     * Every fetched page is appended here, and this same list is passed to the adapter.
     */
    var list = arrayListOf<NovelInfo>()
    /**
     * Maps each selected history entry id to its book id. It is filled by the adapter callback or
     * by select-all, and read by delete.
     */
    var idsMap = hashMapOf<Int,Int>()
    /**
     * Page number sent to the presenter, starting at 1.
     */
    var page = 1
    override fun initView() {
        binding.rvReadHistory.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
    }

    override fun initData() {
        readHistoryAdapter = ReadHistoryAdapter(list)
        binding.rvReadHistory.adapter=readHistoryAdapter
        getReadHistory()
        binding.apply {
            sRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting the page and list makes the reload replace the content instead of
                    // appending to it. Clearing no-more-data lets load-more work again after an
                    // earlier end of data.
                    page = 1
                    list.clear()
                    sRefreshLayout.setNoMoreData(false)
                    getReadHistory()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The counter advances before the request, so loadMore asks for the next page,
                    // for example from 1 to 2.
                    page++
                    loadMore()
                }
            })
        }

    }

    private fun getReadHistory(){
        presenter.getReadHistory(page){status,data->
            data.items.let { items->
                if (items.size<=0){
                    // An empty result hides the list and the edit button and shows the no-content
                    // view instead.
                    binding.llNoContent.visibility = View.VISIBLE
                    binding.sRefreshLayout.visibility = View.GONE
                    binding.tvReadEdit.visibility = View.GONE
                    readHistoryAdapter?.setList(list)
                    binding.sRefreshLayout.finishRefresh()
                }else{
                    binding.llNoContent.visibility = View.GONE
                    binding.sRefreshLayout.visibility = View.VISIBLE
                    list.addAll(items)
                    // Items are non-empty in this branch, so the edit button becomes visible.
                    binding.tvReadEdit.visibility = if (items.size<=0) View.GONE else View.VISIBLE
                    readHistoryAdapter?.setList(list)
                    binding.sRefreshLayout.finishRefresh()
                }
            }
        }
    }

    fun loadMore() {
        presenter.getReadHistory(page){status,data->
            data.items.let { items->
                list.addAll(items)
                // An empty page marks the end of data, so the footer stops asking for more.
                if(items.size<=0){
                    binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                readHistoryAdapter?.setList(list)
                binding.sRefreshLayout.finishLoadMore()
            }
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // Relies on the adapter created in initData. The safe call does nothing while the adapter
        // is null.
        readHistoryAdapter?.bookShelfListener = object : BookShelfListener {
            override fun selectBookNum(
                allNum: Int,
                selCount: Int,
                idMap: HashMap<Int, Int>
            ) {
                selStatus(allNum, selCount, idMap)
            }
        }
    }

    /**
     * 书架书籍选择状态
     */
    private fun selStatus(allNum: Int, selCount: Int, idMap: HashMap<Int,Int>) {
        // Keeps the adapter's map as the set of ids to delete.
        idsMap = idMap
        // For example, allNum 5 with selCount 5 shows the all-selected state. selCount 3 shows the
        // unselected label with delete enabled, and selCount 0 disables delete.
        if (selCount>0){
            if (selCount>=allNum){
                binding.imgReadSel.setImageResource(R.mipmap.icon_selected)
                binding.tvReadSel.text = getString(R.string.bookshelf_not_select)
            }else{
                setUnSel()
            }
            binding.tvDelete.setEnabled(true)
        }else{
            binding.tvDelete.setEnabled(false)
            setUnSel()
        }
    }

    fun setUnSel(){
        binding.imgReadSel.setImageResource(R.mipmap.icon_unselect)
        binding.tvReadSel.text = getString(R.string.bookshelf_select)
    }

    override fun setListener() {
        binding.rlBack.setOnClickListener {
            finish()
        }
        binding.tvReadEdit.setOnClickListener {
            // The button label holds the edit state, so a label reading edit means this press
            // enters edit mode.
            val isEdit = binding.tvReadEdit.text == getString(R.string.edit)
            binding.tvReadEdit.text = if (isEdit){
                getString(R.string.bookshelf_complete)
            }else{
                getString(R.string.edit)
            }
            binding.llReadEdit.setVisibility( if (isEdit) View.VISIBLE else View.GONE)
            readHistoryAdapter?.isEdit = isEdit
            readHistoryAdapter?.notifyDataSetChanged()
            // Leaving edit mode drops the selection and disables delete.
            if(!isEdit){
                completeStatus()
            }
        }
        binding.llSelAll.setOnClickListener {
            // The label decides the direction: if it reads select, every entry is selected;
            // otherwise all are cleared.
            val isSelect = binding.tvReadSel.text == getString(R.string.bookshelf_select)
            binding.tvDelete.setEnabled(isSelect)
            // The adapter's map is rebuilt from scratch, with entry id as the key and book id as
            // the value.
            readHistoryAdapter?.idMap?.clear()
            list.forEach {
                it.isSelect = isSelect
                if (isSelect){
                    readHistoryAdapter?.idMap!![it.id] = it.book_id
                }
            }
            // After this, idsMap is the same map object the adapter holds.
            idsMap = readHistoryAdapter?.idMap!!
            readHistoryAdapter?.selCount = if (isSelect) list.size else 0
            readHistoryAdapter?.notifyDataSetChanged()
            binding.imgReadSel.apply {
                setImageResource(if (isSelect) R.mipmap.icon_selected else R.mipmap.icon_unselect)
            }
            binding.tvReadSel.text = if (isSelect) {
                getString(R.string.bookshelf_not_select)
            } else {
                getString(R.string.bookshelf_select)
            }
        }
        binding.tvDelete.setOnClickListener {
            // With nothing selected there is nothing to delete.
            if (idsMap.isEmpty()) return@setOnClickListener
            // Builds two comma-joined strings from the one map. For example, {7→30, 9→41} gives
            // ids "7,9" and reids "30,41". The substring calls drop the trailing comma.
            var ids = ""
            var reids = ""
            idsMap.values.forEach {
                reids +="$it,"
            }
            idsMap.keys.forEach {
                ids +="$it,"
            }
            reids = reids.substring(0,reids.length-1)
            ids = ids.substring(0,ids.length-1)
            presenter.delReadHistory(ids,reids){status,data->
                binding.sRefreshLayout.autoRefresh()
                binding.llReadEdit.visibility = View.GONE
                readHistoryAdapter?.isEdit = false
                binding.tvReadEdit.text = getString(R.string.edit)
                readHistoryAdapter?.notifyDataSetChanged()
                completeStatus()
            }
        }
    }

    private fun completeStatus(){
        // Clearing the adapter's map also empties idsMap whenever both refer to the same map.
        readHistoryAdapter?.idMap!!.clear()
        binding.tvDelete.setEnabled(false)
        setUnSel()
    }

}
