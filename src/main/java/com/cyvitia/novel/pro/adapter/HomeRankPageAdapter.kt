/*
 * Supplies a fixed list of fragments, with their tab titles, to a ViewPager by position.
 */
package com.cyvitia.novel.pro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomeRankPageAdapter(fm: FragmentManager, var mFragments: ArrayList<Fragment>, var mTitles: Array<String?>)
    : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles are indexed by the same position as fragments, so mTitles must have at least
        // mFragments.size entries.
        return mTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }


}
