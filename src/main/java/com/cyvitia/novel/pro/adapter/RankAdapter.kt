/*
 * Supplies six ranking pages to a ViewPager2, each one a RankListFragment. Every tab position maps
 * to a rank type one higher, so tab 0 shows type 1 and tab 5 shows type 6.
 */
package com.cyvitia.novel.pro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvitia.novel.pro.fragment.rank.RankListFragment

class RankAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    var TAB_0 = 0
        private set
    val TAB_1 = 1
    val TAB_2 = 2
    val TAB_3 = 3
    val TAB_4 = 4
    val TAB_5 = 5

    /**
     * Each entry is a factory, not a fragment, so every call to createFragment builds a fresh
     * instance.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        TAB_0 to { getFragment(1) },
        TAB_1 to { getFragment(2) },
        TAB_2 to { getFragment(3) },
        TAB_3 to { getFragment(4) },
        TAB_4 to { getFragment(5) },
        TAB_5 to { getFragment(6) }
    )

    private fun getFragment(type: Int): Fragment {
        return RankListFragment.newInstance(type)
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Only positions 0 through 5 have entries; any other position throws.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
