/*
 * Serves a fixed list of already-built fragments to a ViewPager2, casting each entry to Fragment
 * by position.
 */
package com.cyvitia.novel.pro.fragment.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(fragmentActivity: FragmentActivity, val list: List<Any>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int) = list[position] as Fragment

    override fun getItemCount() = list.size
}
