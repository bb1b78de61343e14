/*
 * Builds a two-tab screen, reading ranking and score ranking, where each tab index creates one
 * PowerFulListFragment page for a ViewPager2 and one RadioButton in a RadioGroup. Two listeners
 * keep tab and page in step. Checking a button moves the pager to that button's child index, and
 * each page selection restyles every button, enlarging, recolouring and checking the one at the
 * selected position. Buttons and fragments are added in the same loop, so a button's child index
 * always equals its page position.
 */
package com.cyvitia.novel.pro.fragment.book_city

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.databinding.FragmentPowerfulSeriesBinding
import com.cyvitia.novel.pro.fragment.home.PagerAdapter
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent

/**
 * 有力作品   阅读榜  评分榜
 */
class PowerfulSeriesFragment : BindingFragment<NovelBasePresent<PowerfulSeriesFragment>,FragmentPowerfulSeriesBinding>() {


    /**
     * Pages in tab order; entry i is shown for child i of the RadioGroup.
     */
    var mFragments = ArrayList<Fragment>()
    /**
     * Last position reported by onPageSelected; it starts at 0 before any callback.
     */
    var fragmentPosition: Int = 0


    override fun getLayoutId() = R.layout.fragment_powerful_series

    override fun initView() {
        val titles = arrayOf(activity?.getString(R.string.read), activity?.getString(R.string.score))
        for (index in titles.indices) {
            val fragment = PowerFulListFragment.newInstance(index)
            mFragments.add(fragment)
            val radioButton = RadioButton(requireActivity())
            // A null title, when no activity is attached, leaves the button without text, but the
            // button is still added so indices stay aligned.
            titles[index]?.let { setRadioBtnAttribute(radioButton, it) }
            binding.llInclude.rgTab.addView(radioButton)

        }
        binding.llInclude.vpView.adapter = PagerAdapter(requireActivity(), mFragments)
        binding.llInclude.rgTab.setOnCheckedChangeListener(onCheckedChanged)
        binding.llInclude.vpView.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun initData() {
    }

    val onCheckedChanged =
        RadioGroup.OnCheckedChangeListener { group, checkedId ->
            val currentItem = group.indexOfChild(group.findViewById(checkedId))
            binding.llInclude.vpView.setCurrentItem(currentItem)

        }

    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            fragmentPosition = position
            Log.e("TAG", "onPageSelected: $position ")
            // Every button is reset to the default 14sp grey first, so only the selected one ends
            // up highlighted.
            var radioGroupChildCount = binding.llInclude.rgTab.childCount
            for (i in 0 until radioGroupChildCount) {
                val radioButton = binding.llInclude.rgTab.getChildAt(i) as RadioButton
                radioButton.textSize = 14f
                radioButton.setTextColor(resources.getColor(R.color.C_353535))
            }
            // Indexing by position works only because there is exactly one button per page.
            val radioButton = binding.llInclude.rgTab[position] as RadioButton
            // Checked, so a later tap on another button is a change and moves the pager.
            radioButton.isChecked = true
            radioButton.textSize = 16f
            radioButton.setTextColor(resources.getColor(R.color.C_bb86ff))
        }
    }

    @SuppressLint("ResourceAsColor", "ResourceType")
    private fun setRadioBtnAttribute(radioButton: RadioButton, title: String) {
        radioButton.text = title
        radioButton.setTextColor(Color.parseColor("#353535"))
        radioButton.buttonDrawable = null
        radioButton.gravity = Gravity.CENTER
        radioButton.setPadding(20, 10, 20, 10)
        radioButton.textSize = 14f
    }
}
