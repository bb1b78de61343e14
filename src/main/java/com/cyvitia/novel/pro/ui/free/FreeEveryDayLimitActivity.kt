/*
 * Shows the daily free-limit screen. One highlighted free book sits on top with a countdown, and
 * the other books appear below in a three-column grid. A single presenter request fills both
 * parts. When the highlighted book's remaining_time is positive, FreeCountDownUtil is started, and
 * its observed value drives the hour, minute and second fields until it reaches zero. Tapping a
 * grid item's bookshelf action adds the book through the presenter and then opens the reader.
 */
package com.cyvitia.novel.pro.ui.free

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.ui.base.BaseActivity
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.FreeLimitAdapter
import com.cyvitia.novel.pro.databinding.ActivityFreeEveryDayLimitBinding
import com.cyvitia.novel.pro.entity.DataBean
import com.cyvitia.novel.pro.entity.FreeEveryDayInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.ui.detail.NovelDetailActivity
import com.cyvitia.novel.pro.util.FreeCountDownUtil
import com.cyvitia.novel.pro.util.ImageLoaderUtils
import com.cyvitia.novel.pro.viewmodel.FreeEveryDayLimitListModel
import io.reactivex.functions.BiConsumer

class FreeEveryDayLimitActivity : NovelBaseActivity<FreeEveryDayLimitListModel<FreeEveryDayLimitActivity>, ActivityFreeEveryDayLimitBinding>(R.layout.activity_free_every_day_limit) {
    val adapter = FreeLimitAdapter(this)

    override fun initData() {
        binding.rvList.layoutManager = GridLayoutManager(this, 3)
        binding.rvList.adapter = adapter
        adapter.setBookShelfListener(bookShelfListener);
        // The observer is tied to this activity's lifecycle. Only indexes 1 to 3 of
        // stringForTime's result are shown, so whole days never appear, and a value of 90000 shows
        // as 01:00:00.
        FreeCountDownUtil.getCountDownTimer().observe(this, { aLong: Long ->
            if (aLong > 0) {
                val timeList: List<String?> = stringForTime(aLong)
                binding.hour.setText(timeList[1])
                binding.minute.setText(timeList[2])
                binding.seconds.setText(timeList[3])
            } else {
                binding.hour.setText("00")
                binding.minute.setText("00")
                binding.seconds.setText("00")
                FreeCountDownUtil.cancel()
            }
        })
        presenter.getFreeLimitList(BiConsumer<FreeEveryDayLimitActivity, FreeEveryDayInfo> { freeEveryDayLimitActivity, result ->
            run {
                // If free_book is null, llGo keeps whatever visibility the layout gave it. Only
                // the first entry is used.
                result.free_book?.let {
                    if (it.size > 0) {
                        binding.llGo.visibility = View.VISIBLE
                        val freeNovel: DataBean = it.get(0)
                        // The countdown starts only for a positive remaining_time. Otherwise the
                        // time fields keep their layout values.
                        if (freeNovel.remaining_time > 0) {
                            FreeCountDownUtil.start(freeNovel.remaining_time)
                        }
                        ImageLoaderUtils.loadImageCenterCropWithRadius(binding.imgThum, freeNovel.thumb, 5)
                        binding.tvName.text = freeNovel.name
                        binding.tvDes.text = freeNovel.description
                        binding.llGo.setOnClickListener {
                            NovelDetailActivity.start(this, freeNovel.book_id)
                        }
                    } else {
                        binding.llGo.visibility = View.GONE
                    }
                }
                // Only a non-empty other_book is applied. A null or empty list leaves rvList and
                // the adapter as they were.
                result.other_book?.let {
                    if (it.size > 0) {
                        if (it.isEmpty()){
                            binding.rvList.visibility = View.GONE
                        }else{
                            binding.rvList.visibility = View.VISIBLE
                        }
                        adapter.setList(it)
                    }
                }
            }
        })
    }

    override fun initView() {
        // The background depends on the lang_type string resource: "3" picks img_mrzbxm and any
        // other value picks freeday_bg_yw.
        if (getString(R.string.lang_type).equals("3")){
            binding.rlBg.setBackgroundResource(R.mipmap.img_mrzbxm)
        }else{
            binding.rlBg.setBackgroundResource(R.mipmap.freeday_bg_yw)
        }
    }

    /**
     * Splits a count of seconds into day, hour, minute and second, each padded to at least two
     * digits. For example, 3725 becomes ["00","01","02","05"]: 3725 % 60 = 5 seconds, 3725 / 60 %
     * 60 = 2 minutes, and 3725 / 3600 = 1 hour. Hours wrap at 24, with the overflow going to the
     * day count, and 100 or more days gives three digits.
     */
    private fun stringForTime(timeMs: Long): List<String?> {
        val seconds = timeMs % 60
        val minutes = timeMs / 60 % 60
        val hours = timeMs / 3600 % 24
        val day = timeMs / (3600 * 24)
        return arrayListOf<String>(
                if (day < 10) java.lang.String.valueOf("0${day}") else java.lang.String.valueOf(day),
                if (hours < 10) java.lang.String.valueOf("0${hours}") else java.lang.String.valueOf(hours),
                if (minutes < 10) java.lang.String.valueOf("0${minutes}") else java.lang.String.valueOf(minutes),
                if (seconds < 10) java.lang.String.valueOf("0${seconds}") else java.lang.String.valueOf(seconds)
        );
    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        binding.rlBack.setOnClickListener { finish() }
    }

    /**
     * When the presenter's addBookshelf call returns, this listener sets the global
     * bookshelf-refresh flag, records the book in the shared repository with state 1, shows a
     * toast, and only then opens the reading screen through goReadActivity.
     */
    val bookShelfListener = object : FreeLimitAdapter.BookShelfListener {
        override fun addBookShelf(view: View, novelInfo: NovelInfo) {
            presenter?.let {
                presenter.addBookshelf(novelInfo.book_id, 0, BiConsumer<FreeEveryDayLimitActivity, SimpleReturn> { freeEveryDayLimitActivity, result ->
                    MyApplication.getInstance().dataViewModel.isRefreshBookShelf().value = true
                    MyApplication.getInstance().dataViewModel.bookRepository.setBookshelf(novelInfo.id, 1)
                    BaseActivity.showToast(getString(R.string.add_bookshelf_s))
                    novelInfo.goReadActivity(view)
                })
            }
        }
    }
}
