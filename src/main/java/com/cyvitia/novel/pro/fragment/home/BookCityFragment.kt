/*
 * Builds the book-city home screen: after the presenter returns the channel list, it adds one
 * RadioButton tab and one page fragment per channel in the same order, so a tab's child index
 * equals its ViewPager2 page index. Tab clicks drive the pager through onCheckedChanged, and
 * pageChangeListener restyles the tabs when the page changes. Swiping is disabled, so the tabs are
 * the only way to switch pages. It also shows a floating banner, a gift red dot refreshed on every
 * resume, and a gift dialog, and keeps itself in a static instance reachable through get().
 */
package com.cyvitia.novel.pro.fragment.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.baselib.context.AppContext
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.databinding.FragmentBookCityBinding
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.cyvitia.novel.pro.entity.HomeChannelInfo
import com.cyvitia.novel.pro.fragment.book_city.CategoryFragment
import com.cyvitia.novel.pro.fragment.book_city.PowerfulSeriesFragment
import com.cyvitia.novel.pro.fragment.book_city.RecommendFragment
import com.cyvitia.novel.pro.ui.LoginActivity
import com.cyvitia.novel.pro.ui.detail.NovelDetailActivity
import com.cyvitia.novel.pro.ui.search.SearchActivity
import com.cyvitia.novel.pro.util.dialog.OpenBoxDialog
import com.cyvitia.novel.pro.viewmodel.BookCityModel
import com.bumptech.glide.Glide

class BookCityFragment : BindingFragment<BookCityModel, FragmentBookCityBinding>() {
    companion object {

        /**
         * Set only in initView; get() throws UninitializedPropertyAccessException if no instance
         * has run initView yet, and otherwise returns the most recently initialized one.
         */
        private lateinit var instance: BookCityFragment

        @JvmStatic
        fun get(): BookCityFragment {
            return instance
        }
    }

    /**
     * Pages in tab order; PagerAdapter holds this same list, so entries must stay aligned with the
     * RadioButtons in rgTab.
     */
    var fragmentList: ArrayList<Fragment> = arrayListOf()

    /**
     * Channels from the last getHomeChannel reply; goPager searches it to turn a channel_type into
     * a tab index.
     */
    var item: List<HomeChannelInfo> = arrayListOf()

    override fun getLayoutId() = R.layout.fragment_book_city

    override fun initView() {
        instance = this
        presenter.getHomeChannel { _, data ->
            this@BookCityFragment.item = data.items
            // With no channels nothing is wired up: no adapter, no listeners and no initial tab
            // selection.
            if (this@BookCityFragment.item.size == 0) return@getHomeChannel
            this@BookCityFragment.item.forEach {

                binding.rgTab.addView(
                    RadioButton(requireActivity()).apply {
                        setRadioBtnAttribute(this, it.title)
                    }
                )
                // Any channel_type other than 0 and 3 becomes a CategoryFragment built for that
                // type.
                when (it.channel_type) {
                    0 -> {// 推荐
                        fragmentList.add(RecommendFragment())
                    }
                    3 -> {// 强力连载
                        fragmentList.add(PowerfulSeriesFragment())
                    }
                    else -> {// 其它分类
                        fragmentList.add(CategoryFragment.newInstance(it.channel_type))
                    }
                }
            }

            // Restores the saved channel_type; the loop keeps the last matching position and falls
            // back to 0. Example: types [0, 3, 7] with saved 7 give index 2, while a saved 5 gives
            // 0.
            val savedChannel =
                AppContext.getMMKV().decodeInt(Config.SEL_FREQUENCY, 0)
            var index = 0
            for (i in 0 until this@BookCityFragment.item.size) {
                if (this@BookCityFragment.item[i].channel_type == savedChannel) {
                    index = i
                }
            }
            // Listeners are registered before the adapter and the initial click, so the click
            // below already reaches onCheckedChanged.
            binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
            binding.rgTab.setOnCheckedChangeListener(onCheckedChanged)
            binding.viewPager.adapter = PagerAdapter(requireActivity(), fragmentList)
            if (fragmentList.size > 0) {
                // A limit equal to the page count keeps every channel page alive instead of
                // recreating it when the user switches tabs.
                binding.viewPager.offscreenPageLimit = fragmentList.size
            }
            binding.viewPager.isUserInputEnabled = false
            // Checking the tab fires onCheckedChanged, which moves the pager; setting currentItem
            // next makes sure the pager also lands on index.
            this@BookCityFragment.binding.rgTab.getChildAt(index).performClick()
            binding.viewPager.currentItem = index

            // One-shot book jump: the stored id is reset to 0 before the detail screen opens, so
            // it opens only once.
            val firstBookId =
                AppContext.getMMKV().decodeInt(Config.FIRST_MUST_READ_BOOKID, 0)
            if (firstBookId != 0) {
                AppContext.getMMKV().encode(Config.FIRST_MUST_READ_BOOKID, 0)
                NovelDetailActivity.start(activity, firstBookId)
            }
        }
    }

    /**
     * Unlike initView, this takes the first channel with a matching type; an unknown type falls
     * back to the first tab, and the null check covers an empty tab group.
     */
    fun goPager(pager: Int) {
        var index = 0
        for ((i, model) in item.withIndex()) {
            if (model.channel_type == pager) {
                index = i
                break
            }
        }
        if (binding.rgTab.getChildAt(index) != null)
            binding.rgTab.getChildAt(index).performClick()
    }

    override fun initData() {
        setClickListener()
        getFloatList()
    }

    private fun getFloatList() {
        // Only the first item of the reply is used.
        presenter.getfloatInfo { _: BookCityFragment, data: BaseListInfo<HomeBannerInfo> ->
            var list = data.items
            // The elvis binds tighter than the comparison, so a null list counts as empty.
            if (list?.size ?: 0 > 0) {
                binding.rlFloatClose.visibility = View.VISIBLE
                var model = list[0]
                // Image loading is skipped once the fragment has no context.
                if (context != null)
                    Glide.with(this).load(model.thumb).into(binding.imgFloat)
                binding.imgFloat.setOnClickListener {
                    activity?.let {
                        model.jump(it)
                    }
                }
            } else {
                binding.rlFloatView.visibility = View.GONE
            }
        }
    }

    /**
     * 获取礼包信息
     */
    private fun getGiftData() {
        // Users without an id see the dot without any request; for others it follows the server
        // gift status.
        if (SpUserInfo.getUserInfo().id == "")
            binding.redView.visibility = View.VISIBLE
        else {
            presenter.getUserGiftStatus { _, data ->
                if (data.is_get == 1) {
                    // 已经领取就不展示小红点了
                    binding.redView.visibility = View.GONE
                } else {
                    binding.redView.visibility = View.VISIBLE
                    // The first_gift flag defaults to true when never stored; it is stored false as
                    // the dialog opens on its own, so later it opens only from the gift icon.
                    if (AppContext.getMMKV().decodeBool(Config.FIRST_GIFT, true)) {
                        AppContext.getMMKV().encode(Config.FIRST_GIFT, false)
                        showFirstGift()
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        MyApplication.analytics.setIcon("书城总曝光量")
        // Refreshing here keeps the dot current after the user comes back, for example from
        // LoginActivity.
        getGiftData()
    }

    private fun showFirstGift() {
        // The status is fetched again so the dialog shows the current is_get and coins; the lambda
        // passed to it claims the gift, hides the dot and refreshes user info.
        presenter.getUserGiftStatus { _, data ->
            OpenBoxDialog.show(context, data.is_get, data.coins) {
                presenter.userGetGift { _, data ->
                    showToast(data.desc)
                    binding.redView.visibility = View.GONE
                    MyApplication.pay.updateUserInfo()
                }
            }
        }
    }

    /**
     * 设置点击事件
     */
    private fun setClickListener() {
        binding.llSearch.setOnClickListener {
            activity?.let {
                //书城搜索点击量
                MyApplication.analytics.setHomeTab("搜索点击量")

                startActivity(
                    Intent(
                        it,
                        SearchActivity::class.java
                    )
                )
            }
        }
        binding.imgGift.setOnClickListener {
            //书城总礼包点击量
            MyApplication.analytics.setHomeTab("礼包点击量")

            // Guests are sent to log in instead of seeing the gift dialog.
            if (!SpUserInfo.isLogin) {
                activity?.let {
                    startActivity(Intent(it, LoginActivity::class.java))
                }
                return@setOnClickListener
            }
            showFirstGift()
        }
        binding.rlFloatClose.setOnClickListener {
            binding.rlFloatView.visibility = View.GONE
        }

    }

    private fun setRadioBtnAttribute(radioButton: RadioButton, title: String) {
        // The tag is the analytics label that onCheckedChanged reports when this tab is checked.
        radioButton.tag = "$title 点击量"
        radioButton.text = title
        radioButton.setTextColor(Color.parseColor("#353535"))
        // A transparent drawable hides the radio circle so the button reads as a plain text tab;
        // padding is in pixels.
        radioButton.buttonDrawable = ColorDrawable(0)
        radioButton.gravity = Gravity.CENTER
        radioButton.setPadding(30, 20, 30, 20)
        radioButton.textSize = 16f
    }

    val pageChangeListener =
        object : ViewPager2.OnPageChangeCallback() {
            // Every tab is reset to 16sp and only the selected one grows to 20sp; the casts
            // require rgTab to hold only RadioButtons, and position must be a valid child index.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.rgTab.children.forEach {
                    (it as RadioButton).apply {
                        textSize = 16f
                    }
                }
                (binding.rgTab[position] as RadioButton).apply {
                    textSize = 20f
                }
                setTextType(position)
            }
        }

    val onCheckedChanged = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        val checkedView =
            group.findViewById<View>(checkedId)
        // The child index equals the page index because tabs and pages were added in the same
        // order in initView.
        val currentIndex = group.indexOfChild(checkedView)
        binding.viewPager.currentItem = currentIndex

        // Tabs without a tag report nothing.
        checkedView.tag?.let {
            MyApplication.analytics.setIcon(checkedView.tag.toString())
        }
    }

    /**
     * The selected tab gets bold text in C_BB86FF and all others normal text in black_353535;
     * colors stay unchanged when the fragment has no context.
     */
    private fun setTextType(checkIndex: Int) {
        for (i in 0 until binding.rgTab.childCount) {
            val radioButton = binding.rgTab.getChildAt(i) as RadioButton
            if (i == checkIndex) {
                // 选中
                if (context != null) {
                    radioButton.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.C_BB86FF
                        )
                    )
                }
                radioButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                // 未选中
                radioButton.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                if (context != null) {
                    radioButton.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.black_353535
                        )
                    )
                }
            }
        }
    }

}
