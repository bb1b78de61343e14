/*
 * Lets the user pick one of three reading preferences and stores the choice under the MMKV key
 * "sel_frequency" as 0, 1 or 2. initView restores the stored choice into the checkboxes, and
 * setCheckBoxSingle keeps at most one box ticked. The confirm button writes the ticked index,
 * passes the same index to BookCityFragment.get().goPager, and then closes the screen.
 */
package com.cyvitia.novel.pro.ui.mine

import android.os.Bundle
import com.android.baselib.context.AppContext
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.databinding.ActivityReadLikeBinding
import com.cyvitia.novel.pro.fragment.home.BookCityFragment
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent

class ReadLikeActivity :
    NovelBaseActivity<NovelBasePresent<ReadLikeActivity>, ActivityReadLikeBinding>(R.layout.activity_read_like) {
    override fun setListener() {
        val str = getString(R.string.preference)
        setTitleText(str)
        binding.btnSelReadLike.setOnClickListener {
            // The mapping is checkbox3 → 0, checkbox2 → 1, checkBox → 2, which matches initView.
            // If no box is ticked, nothing is stored or paged and the screen just closes. If
            // several were ticked, the last branch (2) would win.
            if (binding.checkbox3.isChecked) {
                AppContext.getMMKV().encode(Config.SEL_FREQUENCY, 0)
                BookCityFragment.get().goPager(0)
            }
            if (binding.checkbox2.isChecked) {
                AppContext.getMMKV().encode(Config.SEL_FREQUENCY, 1)
                BookCityFragment.get().goPager(1)
            }
            if (binding.checkBox.isChecked) {
                AppContext.getMMKV().encode(Config.SEL_FREQUENCY, 2)
                BookCityFragment.get().goPager(2)
            }
            finish()
        }
        setCheckBoxSingle()
    }

    override fun initData() {

    }

    override fun initView() {
        // With no stored value, the default 0 ticks checkbox3.
        when (AppContext.getMMKV().decodeInt(Config.SEL_FREQUENCY, 0)) {
            0 -> {
                binding.checkbox3.isChecked = true
            }
            1 -> {
                binding.checkbox2.isChecked = true
            }
            2 -> {
                binding.checkBox.isChecked = true
            }
            else -> {

            }
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

    /**
     * Makes the three boxes act like a radio group: tapping a box clears the other two. Tapping a
     * row (rlNvp, clNp, rlTs) logs an analytics event, ticks that row's box and clears the rest.
     * Tapping a box that is already ticked can untick it, leaving none selected.
     */
    fun setCheckBoxSingle() {
        binding.checkBox.setOnClickListener {
            binding.checkbox2.isChecked = false
            binding.checkbox3.isChecked = false
        }
        binding.rlNvp.setOnClickListener {
            MyApplication.analytics.setMine("女频小说点击量")
            binding.checkBox.isChecked = true
            binding.checkbox2.isChecked = false
            binding.checkbox3.isChecked = false
        }
        binding.checkbox2.setOnClickListener {
            binding.checkBox.isChecked = false
            binding.checkbox3.isChecked = false
        }
        binding.clNp.setOnClickListener {
            MyApplication.analytics.setMine("男频小说点击量")
            binding.checkBox.isChecked = false
            binding.checkbox2.isChecked = true
            binding.checkbox3.isChecked = false
        }
        binding.checkbox3.setOnClickListener {
            binding.checkbox2.isChecked = false
            binding.checkBox.isChecked = false
        }
        binding.rlTs.setOnClickListener {
            MyApplication.analytics.setMine("图书点击量")
            binding.checkBox.isChecked = false
            binding.checkbox2.isChecked = false
            binding.checkbox3.isChecked = true
        }
    }

}
