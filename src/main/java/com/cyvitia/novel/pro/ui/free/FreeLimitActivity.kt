/*
 * Shows the limited-time free book list with a countdown to the end of the offer. initData sets up
 * a three-column grid backed by FreeLimitAdapter and subscribes to FreeCountDownUtil's LiveData of
 * remaining time. It then requests the list, and the response starts that countdown, so the
 * observer registered first renders each tick. Adding a book from the grid goes through
 * bookShelfListener, which saves it and then opens the reader.
 */
package com.cyvitia.novel.pro.ui.free

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.android.baselib.ui.base.BaseActivity
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.FreeLimitAdapter
import com.cyvitia.novel.pro.databinding.ActivityFreeLimitBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.util.DateFormatUtils
import com.cyvitia.novel.pro.util.FreeCountDownUtil
import com.cyvitia.novel.pro.viewmodel.FreeLimitListModel

class FreeLimitActivity : NovelBaseActivity<FreeLimitListModel<FreeLimitActivity>, ActivityFreeLimitBinding>(R.layout.activity_free_limit) {

    val adapter = FreeLimitAdapter(this)

    override fun initView() {
        // The lang_type string resource is compared to "3" to decide whether the free-read label
        // shows and which banner image is used; any other value hides the label and gets the
        // second banner.
        if(getString(R.string.lang_type)=="3"){
            binding?.tvFreeLook?.visibility=View.VISIBLE
            binding.imgFreeLimit.setImageResource(R.mipmap.free_bg_zw)
        }else{
            binding?.tvFreeLook?.visibility=View.GONE
            binding.imgFreeLimit.setImageResource(R.mipmap.free_bg_yw)
        }

    }

    override fun initData() {
        binding.rvList.layoutManager=GridLayoutManager(this,3)
        binding.rvList.adapter=adapter
        adapter.setBookShelfListener(bookShelfListener)

        FreeCountDownUtil.getCountDownTimer().observe(this, Observer<Long?> { times ->
            if (times!! > 0) {
                val stringBuilder: List<String> = stringForTime(times)
                var day =resources.getString(R.string.to_end_day, stringBuilder[0])
                binding.tvToEndDay.text=day
                binding.hour.text=stringBuilder[1]
                binding.minute.text=stringBuilder[2]
                binding.seconds.text=stringBuilder[3]
            } else {
                binding.hour.text="00"
                binding.minute.text="00"
                binding.seconds.text="00"
                binding.llTimeStart.visibility=View.GONE
                binding.llTimeEnd.visibility=View.VISIBLE
                FreeCountDownUtil.cancel()
            }
        })

        presenter.getFreeLimitList { _, result ->
            if(result.remaining_time>0){
                FreeCountDownUtil.start(result.remaining_time)
                binding.llTimeStart.visibility=View.VISIBLE
                binding.llTimeEnd.visibility=View.GONE
            }else{
                binding.llTimeStart.visibility=View.GONE
                binding.llTimeEnd.visibility=View.VISIBLE
            }

            // Start and end times are multiplied by 1000 before formatting, so they arrive in
            // seconds and the formatter takes milliseconds.
            var time=resources.getString(R.string.activity_time,DateFormatUtils.long2StrMDHM1(result.start_time!!*1000),DateFormatUtils.long2StrMDHM1(1000*result.end_time!!))
            binding.tvTime.text=time
            // A null or empty items list leaves the grid and adapter unchanged.
            if(!result.items.isNullOrEmpty()){
                if(result.items!!.isEmpty()){
                    binding.rvList.visibility=View.GONE
                }else{
                    binding.rvList.visibility=View.VISIBLE
                }
                adapter.setList(result.items)
            }

        }

    }


    /**
     * Splits a count into zero-padded day, hour, minute and second strings, with the arithmetic
     * treating the value as seconds. For example 90061 gives 1 second, 1501 % 60 = 1 minute, 25 %
     * 24 = 1 hour and 1 day, returned as [01, 01, 01, 01]. Days are not capped, so 100 days stays
     * three digits.
     */
    private fun stringForTime(timeMs: Long): List<String> {
        val totalSeconds = timeMs % 60
        val minutes = timeMs / 60 % 60
        val hours = timeMs / 3600 % 24
        val day= timeMs / 86400
        var sday=day.toString()
        var shours=hours.toString()
        var minute=minutes.toString()
        var stotalSeconds=totalSeconds.toString()
        if(day<10){
            sday="0"+day
        }
        if(hours<10){
            shours="0"+hours
        }
        if(minutes<10){
            minute="0"+minutes
        }
        if(totalSeconds<10){
            stotalSeconds="0"+totalSeconds
        }
        return arrayListOf(sday,shours,minute,stotalSeconds)
    }


    override fun setListener() {
        binding.rlBack.setOnClickListener { finish() }
        setAdapterListener()
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    private fun setAdapterListener() {
    }


    val bookShelfListener: FreeLimitAdapter.BookShelfListener =
        object : FreeLimitAdapter.BookShelfListener {
            // Sends book_id with 0; on success it raises the bookshelf refresh flag, marks the
            // entry's id as shelved (1) in the repository, shows a toast and opens the reader for
            // this book.
            override fun addBookShelf(view: View, novelInfo: NovelInfo) {
                presenter?.addBookshelf(
                    novelInfo.book_id,
                    0
                ) { _: FreeLimitActivity, _: SimpleReturn ->
                    MyApplication.instance.dataViewModel.isRefreshBookShelf()
                        .setValue(true)
                    MyApplication.instance.dataViewModel.getBookRepository()
                        .setBookshelf(novelInfo.id!!, 1)
                    BaseActivity.showToast(getString(R.string.add_bookshelf_s))
                    novelInfo.goReadActivity(view)
                }
            }
        }


}
