/*
 * A ranking screen with two rows of choices: a row of three category tabs and a column of six rank
 * types. A ViewPager that cannot be swiped shows the chosen rank type. Three lists are parallel by
 * index: the row, its label and its indicator. `selView` and `unSelView` switch one position on or
 * off. Choosing a tab records it in the shared `selTab` LiveData and always jumps back to the
 * first rank type. Analytics gets a ranking label when the screen opens and on every tab click.
 */
package com.cyvitia.novel.pro.ui.rank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.RankAdapter
import com.cyvitia.novel.pro.databinding.ActivityRankBinding
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent

/**
 * The Intent extra key for the starting tab index.
 */
val SELECT_INDEX = "SELECT_INDEX"

class RankActivity :
    NovelBaseActivity<NovelBasePresent<RankActivity>, ActivityRankBinding>(R.layout.activity_rank) {

    /**
     * `rlList`, `tvList` and `vList` are parallel lists where index i is the same rank position.
     * They are filled in `initView`, which must run before `initData` uses them.
     */
    var rlList: List<RelativeLayout> = ArrayList()

    var tvList: List<TextView> = ArrayList()

    var tvTabList: List<TextView> = ArrayList()

    var vList: List<View> = ArrayList()

    companion object {

        // Kept in the companion object, so every instance reads and writes the same selected-tab
        // value.
        var selTab: MutableLiveData<Int> = MutableLiveData<Int>()

        // Sends the tab index as an Intent extra under `SELECT_INDEX`. If no index is passed, the
        // first tab opens.
        fun start(context: Context, selTabIndex: Int = 0) {
            val starter = Intent(context, RankActivity::class.java)
            starter.putExtra(SELECT_INDEX, selTabIndex)
            context.startActivity(starter)
        }

    }

    override fun initView() {
        rlList = mutableListOf(binding.rlBidu,binding.rlRenqi,binding.rlCollect,binding.rlHaoping,binding.rlNewBook,binding.rlEnd)
        tvList = mutableListOf(binding.tvBidu,binding.tvRenqi,binding.tvCollect,binding.tvHaoping,binding.tvNewBook,binding.tvEnd)
        vList = mutableListOf(binding.viewBidu,binding.viewRenqi,binding.viewCollect,binding.viewHaoping,binding.viewNewBook,binding.viewEnd)
        tvTabList=mutableListOf(binding.tvZonhe,binding.tvMal,binding.tvFemal)

        // The limit equals the six rank types, so all pages stay alive once they are created.
        binding.viewPager.offscreenPageLimit = rlList.size
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.adapter = RankAdapter(this)
        // Swiping is turned off once the adapter is set, so pages change only when `currentItem`
        // is set from a click.
        binding.viewPager.isUserInputEnabled = false
    }

    var isClickTab=false
    var selTabIndex = 0

    override fun initData() {
        selTabIndex = intent.getIntExtra(SELECT_INDEX,0)
        // Only indexes 0 to 2 have an analytics label. Any other index gives null, and the `let`
        // below then skips the analytics call.
        val tab=when (selTabIndex) {
            0 -> {
                "综合曝光"
            }

            1 -> {
                "男频曝光"
            }

            2 -> {
                "女频曝光"
            }
            else -> {null}
        }
        tab?.let { MyApplication.analytics.setRanking(it) }
        selView(selTabIndex)
        // `selTabView` also selects rank 0 and sets `isClickTab`.
        selTabView(selTabIndex)

        for(rlItem in rlList){
            rlItem.setOnClickListener {
                for (i in rlList.indices) {
                    // The row is matched by reference to the clicked view. That single loop
                    // selects the match and deselects every other row.
                    if (rlList[i] == it) {
                        selView(i)
                        binding.viewPager.currentItem = i
                        // `initData` always calls `selTabView`, which sets this flag, so after
                        // setup every rank click publishes the current tab again.
                        if (isClickTab) {
                            selTab.value = selTabIndex
                        }
                    } else {
                        unSelView(i)
                    }
                }
            }
        }

        for(tvTabItem in tvTabList){
            tvTabItem.setOnClickListener {
                // The analytics label comes from the clicked view's tag, not from its index.
                MyApplication.analytics.setRanking(it.tag.toString())
                for (i in tvTabList.indices) {
                    if (tvTabList[i] == it) {
                        selTabView(i)
                    } else {
                        unSelTabView(i)
                    }
                }
            }
        }


    }

    fun selView(index:Int){
        rlList[index].isSelected = true
        tvList[index].isSelected = true
        vList[index].visibility= View.VISIBLE
    }

    fun unSelView(index:Int){
        rlList[index].isSelected = false
        tvList[index].isSelected = false
        vList[index].visibility= View.GONE
    }

    /**
     * Marks the tab as active with bold, 15sp, fully opaque white text. It then records and
     * publishes the tab index and resets the rank column to its first entry.
     */
    private fun selTabView(tabIndex:Int) {
        tvTabList[tabIndex].paint.isFakeBoldText = true
        tvTabList[tabIndex].textSize = 15f
        tvTabList[tabIndex].setTextColor(Color.parseColor("#FFFFFFFF"))
        isClickTab=true
        selTabIndex=tabIndex
        selTab.value = tabIndex
        for (i in rlList.indices) {
            if(i==0){
                selView(i)
                binding.viewPager.currentItem = i
            }else{
                unSelView(i)
            }
        }
    }

    private fun unSelTabView(tabIndex:Int) {
        tvTabList[tabIndex].paint.isFakeBoldText = false
        tvTabList[tabIndex].textSize = 15f
        // Inactive tabs use white with an alpha of 0xcc, which dims them next to the opaque active
        // tab.
        tvTabList[tabIndex].setTextColor(Color.parseColor("#ccFFFFFF"))
    }

    override fun setListener() {
        binding.rlBack.setOnClickListener {
            finish()
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

}
