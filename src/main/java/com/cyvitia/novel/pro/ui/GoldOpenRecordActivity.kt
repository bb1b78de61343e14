/*
 * The user's coin records in two tabs: recharges (RechargeListFragment) and spending
 * (ConsumeListFragment). Opened from the recharge screen.
 */
package com.cyvitia.novel.pro.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.databinding.ActivityGoldOpenRecordBinding
import com.cyvitia.novel.pro.fragment.open_record.ConsumeListFragment
import com.cyvitia.novel.pro.fragment.open_record.RechargeListFragment
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Builds a two-page pager where one index drives both the tab label and the page: position 0 gets
 * a new RechargeListFragment, any other position a ConsumeListFragment.
 */
class GoldOpenRecordActivity :
    NovelBaseActivity<NovelBasePresent<GoldOpenRecordActivity>, ActivityGoldOpenRecordBinding>(R.layout.activity_gold_open_record) {

    override fun initView() {
        setTitleText(getString(R.string.gold_open_record))
        // The order here must match the position test in createFragment; getItemCount follows this
        // array, so a third title without its own branch would show another spending list.
        val titles = arrayOf(getString(R.string.recharge_record), getString(R.string.consume_record))
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) RechargeListFragment() else ConsumeListFragment()
        }
        // The pager needs its adapter before attach() is called, so this step stays after the
        // adapter is set.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    /**
     * Each tab's fragment loads its own records, so the screen itself fetches nothing.
     */
    override fun initData() {
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
    }
}
