/*
 * Shows a first-run pick of must-read books in one or two horizontal rows that scroll on their
 * own, and sends the user to the main screen once a book is tapped or skip is pressed. initView
 * gives both lists horizontal layout managers. initData fetches the list through the presenter and
 * splits it between the rows. setData and the second-row code attach adapters whose click handlers
 * record the chosen book id. Two Handlers keep re-posting runnables that nudge each row sideways
 * until onDestroy removes them.
 */
package com.cyvitia.novel.pro.ui.launch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.context.AppContext
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MainActivity
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.FirstReadAdapter
import com.cyvitia.novel.pro.databinding.ActivityEnterBookBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.viewmodel.FirstInMustModel

/**
 * 类的作用: 必读活动
 */
class EnterBookActivity : NovelBaseActivity<FirstInMustModel<EnterBookActivity>, ActivityEnterBookBinding>(R.layout.activity_enter_book) {


    override fun initView() {
        val lm: LinearLayoutManager = LinearLayoutManager(this)
        lm.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvMustRead.layoutManager = lm
        val lm1: LinearLayoutManager = LinearLayoutManager(this)
        lm1.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvMustReadTwo.layoutManager = lm1
    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        presenter.getHomeFirstMustRead { o: EnterBookActivity?, baseListInfo ->
            if (baseListInfo.items.size > 2) {

                // Integer division gives the top row the smaller half: with 5 items everyRvCount
                // is 2, so items 0 and 1 go to the top row and items 2 to 4 go to the second row.
                val everyRvCount: Int = baseListInfo.items.size / 2

                val infoOneList = ArrayList<NovelInfo>()
                val infoTwoList = ArrayList<NovelInfo>()
                for (i in 0..everyRvCount - 1) {
                    infoOneList.add(baseListInfo.items[i])
                }
                setData(infoOneList)
                for (i in everyRvCount..baseListInfo.items.size - 1) {
                    infoTwoList.add(baseListInfo.items[i])
                }
                val adapter2 = FirstReadAdapter(this, infoTwoList)
                binding.rvMustReadTwo.setAdapter(adapter2)
                adapter2.setOnItemClickListener(object : FirstReadAdapter.OnItemClickListener {
                    /**
                     * item点击事件
                     */
                    override fun onItemClick(book_id: Int, position: Int) {
                        // Reports the tapped position with an empty callback, stores the book id
                        // in MMKV under first_must_read_bookid, then leaves for the main screen;
                        // the top-row handler in setData does the same.
                        MyApplication.getInstance().getBookshelfPresent().appHomeClick(position) { s -> }
                        AppContext.getMMKV().encode(Config.FIRST_MUST_READ_BOOKID, book_id)
                        goMain()
                    }
                })
                moveTwoRv()
            } else {
                // With two or fewer items, all of them go to the top row, and the second row gets
                // no adapter and never starts scrolling.
                setData(baseListInfo.items)
            }


        }
    }

    fun setData(infoOneList: List<NovelInfo>) {
        val adapter: FirstReadAdapter = FirstReadAdapter(this, infoOneList)
        binding.rvMustRead.setAdapter(adapter)
        adapter.setOnItemClickListener(object : FirstReadAdapter.OnItemClickListener {
            /**
             * item点击事件
             */
            override fun onItemClick(book_id: Int, position: Int) {
                MyApplication.getInstance().getBookshelfPresent().appHomeClick(position) { s -> }
                AppContext.getMMKV().encode(Config.FIRST_MUST_READ_BOOKID, book_id)
                goMain()
            }
        })
        moveRv()
    }

    fun goMain() {
        startActivity(Intent(this@EnterBookActivity, MainActivity::class.java))
        // Finishing takes this screen off the back stack, so Back from the main screen does not
        // return here.
        finish()
    }

    var moveOne: Handler = Handler()
    var moveTwo: Handler = Handler()
    fun moveRv() {
        // The first tick comes after 20 ms, and runnableUpper then schedules every later tick
        // itself.
        moveOne.postDelayed(runnableUpper, 20)
    }

    fun moveTwoRv() {
        moveTwo.postDelayed(runnableMiddle, 40)
    }

    val runnableUpper = object : Runnable {
        override fun run() {
            // Moves the top row 3 px every 40 ms, about 75 px a second, and re-posts itself with
            // no end condition, so only removeCallbacks stops it.
            binding.rvMustRead.scrollBy(3, 0)
            moveOne.postDelayed(this, 40)
        }
    }
    val runnableMiddle = object : Runnable {
        override fun run() {
            // The second row runs slower, at 3 px every 60 ms, about 50 px a second, and its first
            // tick comes after 40 ms.
            binding.rvMustReadTwo.scrollBy(3, 0)
            moveTwo.postDelayed(this, 60)
        }
    }

    override fun setListener() {
        binding.tvSkip.setOnClickListener { goMain() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending self-posting runnables so they stop scrolling the lists once the
        // activity is destroyed.
        if (moveOne != null) moveOne.removeCallbacks(runnableUpper)
        if (moveTwo != null) moveTwo.removeCallbacks(runnableMiddle)
    }
}
