/*
 * Builds the recommendation feed of the book city page from an eight-slot list of section entries,
 * which separate presenter requests fill in as their responses arrive. Each callback writes its
 * own slot and calls adapterDataSetChanged, so responses may come back in any order but sections
 * always show in slot order, followed by the "for you" books. Pull to refresh empties the slots,
 * resets the page and requests everything again, while load more appends further "for you" pages
 * straight to the adapter. The adapter calls back through the listener objects below to set up the
 * banner, the rank tabs, the free-limit countdown and adding to the bookshelf.
 */
package com.cyvitia.novel.pro.fragment.book_city

import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.baselib.context.AppContext
import com.android.baselib.ui.base.BaseActivity
import com.android.baselib.ui.base.BindingFragment
import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout
import com.android.baselib.ui.widget.tabLayout.listener.OnTabSelectListener
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.Constant
import com.cyvitia.novel.pro.MainActivity
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.HomeRankPageAdapter
import com.cyvitia.novel.pro.adapter.RecommendAdapter
import com.cyvitia.novel.pro.databinding.FragmentRecommendBinding
import com.cyvitia.novel.pro.databinding.ItemFreeLimitHengBinding
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.entity.SelectBook
import com.cyvitia.novel.pro.fragment.home.HomeRankListFragment
import com.cyvitia.novel.pro.util.FreeCountDownUtil
import com.cyvitia.novel.pro.util.dialog.OpenBoxDialog
import com.cyvitia.novel.pro.util.dialog.SelectBookDialog
import com.cyvitia.novel.pro.viewmodel.RecommendModel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class RecommendFragment : BindingFragment<RecommendModel, FragmentRecommendBinding>() {
    var recommendAdapter: RecommendAdapter? = null
    var bannerDatas = arrayListOf<HomeBannerInfo>()
    /**
     * Fixed slots: 0 banner (type 1), 1 must-read (3), 2 free-limit (8), 3 daily free (9), 4 new
     * books (10), 5 type 2, 6 finished books (11), 7 "for you" header (4); slots left null are
     * skipped when the feed is built.
     */
    var homeTypeList: MutableList<NovelInfo?> = mutableListOf(null, null, null, null, null, null, null, null)
    /**
     * Rebuilt from homeTypeList followed by forYourList on every adapterDataSetChanged call.
     */
    var adapterDatas = arrayListOf<NovelInfo>()
    /**
     * Holds the first page of "for you" books; later pages go to the adapter through addData
     * instead.
     */
    var forYourList = arrayListOf<NovelInfo>()
    var mFragments = arrayListOf<Fragment>()
    /**
     * Page of "for you" results; refresh sets it back to 1 and load more increments it before
     * requesting.
     */
    var page = 1
    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    override fun initView() {
        var mManager = LinearLayoutManager(activity)
        mManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvRecommend.setLayoutManager(mManager)
    }


    override fun initData() {
        val mManager = LinearLayoutManager(context)
        mManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvRecommend.setLayoutManager(mManager)
        // The adapter and its listeners are set before any request starts, so every callback finds
        // recommendAdapter already present.
        recommendAdapter = RecommendAdapter(adapterDatas, requireActivity())
        binding.rvRecommend.adapter = recommendAdapter
        recommendAdapter?.setBannerListener(bannerListener)
        recommendAdapter?.setRankListener(rankListener)
        recommendAdapter?.setFreeLimitListener(freeLimitListener)
        recommendAdapter?.setItemBookShelfListener(itemBookShelfListener)
        getRecommendData()
        binding.sRefreshLayout.setOnRefreshListener {
            // A fresh list of eight nulls makes sections that come back empty this time disappear
            // instead of keeping their old entries.
            homeTypeList.clear()
            homeTypeList = mutableListOf(null, null, null, null, null, null, null, null)
            adapterDatas.clear()
            recommendAdapter?.notifyDataSetChanged()
            page = 1
            getRecommendData()
        }
        binding.sRefreshLayout.setOnLoadMoreListener({
            // Incremented first, so the first load more asks for page 2.
            ++page
            loadMore()
        })
        goTopLiveData()
        binding.rvRecommend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
    }


    private fun loadMore() {
        // Adds results through the adapter, not forYourList, and always ends the load-more
        // animation when the response arrives.
        presenter.getForYour(0, page) { _, data ->
            val list = data.items
            recommendAdapter?.addData(list)
            binding.sRefreshLayout.finishLoadMore()
        }
    }

    private fun getRecommendData() {
        // Slots 0 and 5 are filled even when the banner list is empty; initBanner then skips setup
        // because bannerDatas has no items.
        presenter.getHomeBanner { _, data ->
            homeTypeList[0] = NovelInfo(type = Config.HOME_BANNER)
            homeTypeList[5] = NovelInfo(type = Config.HOME_RANK)
            bannerDatas.clear()
            bannerDatas.addAll(data.items)
            adapterDataSetChanged()
        }
        presenter.getFreeLimit(0) { _, data ->
            var freeLimitInfo = NovelInfo(type = Config.HOME_FREE_LIMIT)
            freeLimitInfo.list = data.items
            freeLimitInfo.remaining_time = data.remaining_time
            // The section is shown only when it has books; otherwise slot 2 stays null and is left
            // out of the feed.
            if (freeLimitInfo.list != null && freeLimitInfo.list!!.size > 0) {
                homeTypeList[2] = freeLimitInfo
                adapterDataSetChanged()
            }
        }
        presenter.getFreeLimitEveryDay { _, data ->
            var freeLimitEveryDay = NovelInfo(type = Config.HOME_FREE_LIMIT_EVERYDAY)
            freeLimitEveryDay.list = data.items
            freeLimitEveryDay.remaining_time = data.remaining_time
            if (freeLimitEveryDay.list != null && freeLimitEveryDay.list!!.size > 0) {
                homeTypeList[3] = freeLimitEveryDay
                adapterDataSetChanged()
            }
        }
        presenter.getHomeNewBook(0) { _, data ->
            var newBook =
                NovelInfo(type = Config.HOME_NEW_BOOK)
            newBook.list = data.items
            if (newBook.list != null && newBook.list!!.size > 0) {
                homeTypeList[4] = newBook
                adapterDataSetChanged()
            }
        }
        presenter.getHomeOverBook { _, data ->
            var endBook =
                NovelInfo(type = Config.HOME_OVER_BOOK)
            endBook.list = data.items
            if (endBook.list != null && endBook.list!!.size > 0) {
                homeTypeList[6] = endBook
                adapterDataSetChanged()
            }
        }

        // Stored channel choice read from MMKV, defaulting to 0 when nothing has been saved.
        var selFrequency = AppContext.getMMKV().decodeInt(Config.SEL_FREQUENCY, 0)
        presenter.getMustRead(selFrequency) { _, data ->
            var mustRead = NovelInfo(type = Config.HOME_MUST_READ)
            mustRead.list = data.items
            // Unlike the free and new-book sections, must-read fills its slot even when the list
            // is empty.
            homeTypeList[1] = mustRead
            adapterDataSetChanged()
        }
        // First "for you" page: replaces forYourList and puts the type 4 header in slot 7 so the
        // books follow it.
        presenter.getForYour(0, page) { _, data ->
            val list = data.items
            forYourList.clear()
            forYourList.addAll(list)
            homeTypeList[7] = NovelInfo(type = Config.HOME_FOR_YOUR)
            adapterDataSetChanged()
        }
    }

    /**
     * Example: if only the banner and "for you" responses have arrived, slots 0, 5 and 7 are set,
     * so the list becomes [type 1, type 2, type 4] plus the books; finishRefresh runs on every
     * rebuild, so the refresh indicator stops at the first response.
     */
    private fun adapterDataSetChanged() {
        adapterDatas.clear()
        for (bean in homeTypeList) {
            if (bean == null)
                continue
            adapterDatas.add(bean)
        }
        adapterDatas.addAll(forYourList)

        recommendAdapter?.notifyDataSetChanged()
        binding.sRefreshLayout.finishRefresh()
    }

    /**首次登录获取礼包
     *
     */
    fun showFirstGift() {
        // Gets the gift status, shows the box dialog with is_get and coins, and when it is
        // confirmed claims the gift, shows the returned desc and refreshes the user info.
        presenter.getUserGiftStatus { _, giftInfo ->
            OpenBoxDialog.show(context, giftInfo.is_get, giftInfo.coins) {
                presenter.userGetGift { _, data ->
                    showToast(data.desc)
                    MyApplication.pay.updateUserInfo()
                }
            }

        }
    }

    private fun goTopLiveData() {
        // Observed with the activity as lifecycle owner; any emitted value, true or false, scrolls
        // the feed back to its first row.
        MainActivity.goFragmentTop.observe(requireActivity(), object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                binding.rvRecommend.scrollToPosition(0)
            }

        })
    }

    val bannerListener = object : RecommendAdapter.ItemBannerListener {
        override fun initBanner(banner: Banner<HomeBannerInfo, BannerDataAdapter>) {
            // Called by the adapter when it binds the banner row; nothing is configured until
            // banner data has arrived.
            if (bannerDatas.size > 0) {
                banner
                    .addBannerLifecycleObserver(requireActivity())//添加生命周期观察者
                    .setAdapter(BannerDataAdapter(bannerDatas))
                    .setIndicator(CircleIndicator(requireContext()))
                    .setIndicatorNormalColorRes(R.color.C_E8C2FF)
                    .setIndicatorSelectedColorRes(R.color.C_BB86FF)
                    .setBannerGalleryEffect(8, 8)
                    .isAutoLoop(true)
                (banner.adapter as BannerDataAdapter).setOnBannerListener(object : OnBannerListener<HomeBannerInfo> {
                    // Type 9 with jump_type 3 for a user whose getIsMale() is 1 opens the
                    // book-category dialog (or a toast if selections are saved) and returns;
                    // other type 9 banners open a web view and return; every other type goes to
                    // push, where each !! throws if its field is null.
                    override fun OnBannerClick(data: HomeBannerInfo?, position: Int) {
                        if (data?.type == 9) {
                            if (data.jump_type == 3) {
                                if (MyApplication.instance.getIsMale() == 1) {
                                    var selList = AppContext.getMMKV().decodeParcelableList<SelectBook>(Constant.SEL_BOOKS)
                                    if (selList.size <= 0) {
                                        SelectBookDialog.show(requireContext())
                                    } else {
                                        showToast("您已选择过作品分类")
                                    }
                                    return
                                } else {
                                    MyApplication.instance.goWebView(
                                        data.remark,
                                        data.url
                                    )
                                    return
                                }
                            } else {
                                MyApplication.instance.goWebView(
                                    data.remark,
                                    data.url
                                )
                                return
                            }
                        }
                        MyApplication.instance.push(
                            data?.type!!,
                            data?.title_id!!,
                            data?.jump_type!!,
                            data?.jump_url!!,
                            data?.id!!,
                            0,
                            null,
                            data?.remark!!
                        )
                    }
                })
            }
        }
    }

    val rankListener = object : RecommendAdapter.ItemRankListener {
        override fun initRank(seg_tab: SlidingTabLayout, vp_view: ViewPager) {
            // Three tab titles; one HomeRankListFragment is made per title with index 0, 1 or 2.
            var titles = arrayOf(
                activity?.getString(R.string.bidu_zhishu),
                activity?.getString(R.string.new_book_list),
                activity?.getString(R.string.end_list)
            )
            // Cleared first so binding the rank row again does not pile up fragments.
            mFragments.clear()
            for (i in 0 until titles.size) {
                mFragments.add(HomeRankListFragment.newInstance(i))
            }
            vp_view.adapter = HomeRankPageAdapter(childFragmentManager, mFragments, titles)
            seg_tab.setViewPager(vp_view)
            // Tab taps move the pager, and the page listener below moves the tab back, keeping
            // both in step in either direction.
            seg_tab.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    vp_view.setCurrentItem(position)
                }

                override fun onTabReselect(position: Int) {

                }

            })
            vp_view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    seg_tab.currentTab = position
                }

            })
        }
    }

    val freeLimitListener = object : RecommendAdapter.ItemFreeLimitListener {
        override fun onDoLimit(binding: ItemFreeLimitHengBinding) {
            // Shared countdown LiveData observed with this fragment's lifecycle; each positive
            // value of remaining seconds is split into day, hour, minute and second fields, and
            // zero or less cancels the countdown.
            val countDownTimer = FreeCountDownUtil.countDownTimer
            countDownTimer.observe(this@RecommendFragment) {
                if (it > 0) {
                    val timeStr = stringForTime(it)
                    binding.tvDay.setText(timeStr.get(0))
                    binding.tvHour.setText(timeStr.get(1))
                    binding.tvMinute.setText(timeStr.get(2))
                    binding.tvSeconds.setText(timeStr.get(3))
                } else {
                    FreeCountDownUtil.cancel()
                }
            }
        }

        override fun onChangeNewBook(item: NovelInfo?, img: ImageView) {
            img.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.load_animation_one
                )
            )
            // Requests with 1 instead of the 0 used on first load, puts the new books into the
            // same item, stores it back in slot 4 and redraws only that row, found by equality in
            // adapterDatas when the answer comes. An item that a refresh has since replaced in
            // slot 4 is left alone.
            presenter.getHomeNewBook(1) { _, data ->
                if (item != null && homeTypeList[4] === item) {
                    item.list = data.items
                    homeTypeList[4] = item
                    recommendAdapter?.notifyItemChanged(adapterDatas.indexOf(item))
                }
            }
        }
    }


    /**倒计时
     * @param time 秒数
     */
    private fun stringForTime(time: Long): MutableList<String> {
        // Example: 90061 seconds gives day 1, hour 1, minute 1, second 1, returned as
        // "01","01","01","01"; 100 days or more shows three day digits.
        val second: Long = time % 60
        val minute: Long = (time / 60) % 60
        val hour: Long = (time / 3600) % 24
        val day: Long = time / 86400
        val list = arrayListOf<String>()
        list.add(if (day < 10) "0$day" else "$day")
        list.add(if (hour < 10) "0$hour" else "$hour")
        list.add(if (minute < 10) "0$minute" else "$minute")
        list.add(if (second < 10) "0$second" else "$second")
        return list
    }

    var selectPosition = -1
    fun setHomeTab(position: Int) {
        // Repeated taps on the selected tab send no analytics.
        if (position == selectPosition)
            return
        selectPosition = position
        var tabName = ""
        when (position) {
            0 -> tabName = "必读榜点击量"
            1 -> tabName = "新书榜点击量"
            2 -> tabName = "完结榜点击量"
        }
        // Only positions 0 to 2 have a label; other positions change selectPosition but record
        // nothing.
        if (tabName.length > 0)
            MyApplication.analytics.setHomeTab(tabName)
    }

    val itemBookShelfListener = object : RecommendAdapter.ItemBookShelfListener {
        override fun addBookShelf(novelInfo: NovelInfo) {
            // The request uses book_id, while the local repository is marked with id and 1; the
            // refresh flag tells other screens the shelf changed.
            presenter.addBookshelf(novelInfo.book_id) { _, data ->
                MyApplication.instance.dataViewModel.isRefreshBookShelf().value = true
                MyApplication.instance.dataViewModel.bookRepository.setBookshelf(novelInfo.id, 1)
                BaseActivity.showToast(this@RecommendFragment.getString(R.string.add_bookshelf_s))
            }
        }

    }
}
