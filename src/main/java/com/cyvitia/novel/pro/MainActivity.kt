/*
 * Runs the home screen, which has four tabs, each backed by a fragment in a ViewPager2. onCreate
 * opens a book or chapter from the launch link or from a deferred Facebook app link, then shows
 * the splash ad. loadData builds the tabs and pager, then fetches the start config, which decides
 * whether the home popup, update or daily sign dialog appears. The tab layout and the pager each
 * select the other through their listeners. The shared goTop LiveData can switch tab 1 into a "go
 * top" mode, which isGoTop and isClickGoTop track across the tab callbacks.
 */
package com.cyvitia.novel.pro

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.android.baselib.context.AppContext
import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.ad.ThirdAdUtil
import com.cyvitia.novel.pro.databinding.ActivityMainBinding
import com.cyvitia.novel.pro.databinding.ItemTablayoutBinding
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.cyvitia.novel.pro.entity.TabInfo
import com.cyvitia.novel.pro.fragment.home.BookCityFragment
import com.cyvitia.novel.pro.fragment.home.BookShelfFragment
import com.cyvitia.novel.pro.fragment.home.FrequencyDivisionFragment
import com.cyvitia.novel.pro.fragment.home.MineFragment
import com.cyvitia.novel.pro.fragment.home.PagerAdapter
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.ui.detail.NovelDetailActivity
import com.cyvitia.novel.pro.ui.read.ReadActivity
import com.cyvitia.novel.pro.util.ImageLoaderUtils
import com.cyvitia.novel.pro.util.dialog.DaySignDialog
import com.cyvitia.novel.pro.util.dialog.HomeHuoDongDialog
import com.cyvitia.novel.pro.viewmodel.MainViewModel
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.android.material.tabs.TabLayout

class MainActivity :
    NovelBaseActivity<MainViewModel<MainActivity>, ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Same order as the tab labels built in handleMain, since tab position i shows
     * fragmentList[i]; created on first use when the adapter is set.
     */
    val fragmentList: MutableList<Fragment> by lazy {
        mutableListOf(
            BookShelfFragment(), BookCityFragment(), FrequencyDivisionFragment(), MineFragment()
        )
    }

    val tabInfoList = ArrayList<TabInfo>()
    companion object {
         // Set in initView and cleared when that activity is destroyed; get() returns null
         // before and after.
         var instance: MainActivity? = null
         // When true, tab 1 switches to the go-top label and icon; when false it returns to the
         // book city label.
         var goTop: MutableLiveData<Boolean> = MutableLiveData()
         // Set to true only by a tap on tab 1 while it is in go-top mode and isClickGoTop is set.
         var goFragmentTop: MutableLiveData<Boolean> = MutableLiveData()
         @JvmStatic
         fun get(): MainActivity? {
             return instance
         }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
      Log.e(TAG, "onCreate: ${intent?.action} " + " " + intent?.data)
      // A launch link such as ?bookId=12&chapterId=3 opens chapter 3 of book 12 in the reader;
      // ?bookId=12 alone opens the detail page.
      intent?.data?.let {
          goBookDetail(it)
      }
      // The SDK is enabled and initialised before the deferred app link fetch below; that link
      // goes through the same goBookDetail path.
      FacebookSdk.setAutoInitEnabled(true)
      FacebookSdk.fullyInitialize()
      AppLinkData.fetchDeferredAppLinkData(this
      ) {
          it?.let { it1 ->
              it1.targetUri?.let {
                  goBookDetail(it)
              }
          }
      }
      presenter.guest()
      ThirdAdUtil.showSplash(this)
  }

    private fun goBookDetail(it: Uri) {
        val bookId = it.getQueryParameter("bookId")
        // A null or empty bookId means the link is not a book link, so nothing opens.
        if (bookId.isNullOrEmpty())
            return
        try{
            val chapterId = it.getQueryParameter("chapterId")
            if (chapterId.isNullOrEmpty()) {
                NovelDetailActivity.start(this, bookId.toInt())
            } else {
                ReadActivity.start(this, bookId.toInt(), chapterId.toInt())
            }
        }catch (e:NumberFormatException){
            e.printStackTrace()
        }
    }

    override fun initView() {
        instance = this
    }

  override fun initData() {
      // Gives the payment helper this presenter before onResume asks it for purchases.
      MyApplication.pay.presenter = presenter
  }

  override fun onResume() {
    super.onResume()
      // Runs on every resume, not only the first.
      MyApplication.pay.queryPurchases()
  }

  override fun onDestroy() {
      super.onDestroy()
      // A newer MainActivity may have set itself already.
      if (instance === this) instance = null
  }

  override fun setListener() {
  }

  override fun loadData(savedInstanceState: Bundle?) {
      handleMain(savedInstanceState)
      presenter.getAppStartConfig {
          // The config is saved before the popup logic runs, and that logic later reads
          // SpServiceConfig.serviceConfig.
          SpServiceConfig.save(it)
          showHomePositionAd(it.home_popup_frequency)
      }
  }

    private fun showHomePositionAd(home_popup_frequency: Int) {
        presenter.getHomePositionAdInfo { _: MainActivity, it: BaseListInfo<HomeBannerInfo> ->
            val item = it.items
            // A frequency of 0 shows the popup every time; any other value defers to
            // HomeHuoDongDialog.isNotToday().
            if (home_popup_frequency == 0) {
                showHomeDialog(item)
            } else {//每天弹一次
                if (HomeHuoDongDialog.isNotToday()) {
                    showHomeDialog(item)
                }
            }
            // The daily sign dialog is checked only when no update dialog is shown.
            if (!SpServiceConfig.serviceConfig.showUpdateDialog(this)) {
                DaySignDialog.checkShow(this)
            }
        }
    }

    /**
     * Cached from tab 1's custom view once goTop first emits true; null until then, so setTabTx
     * only installs the click handler.
     */
    var textView: TextView? = null
    var imageView: ImageView? = null
    var isGoTop = false
    /**
     * True while tab 1 shows the go-top look and is the selected tab; a tap then asks for
     * scroll-to-top instead of switching pages.
     */
    var isClickGoTop = false
    private fun showHomeDialog(item: List<HomeBannerInfo>?) {
        // Null and empty lists both show nothing.
        if (item != null) {
            if (item.isEmpty())
                return
            HomeHuoDongDialog.show(this, item)
        }
    }

  fun handleMain(savedInstanceState: Bundle?) {
      val mainTypes = resources.getStringArray(R.array.main_type)
      val viewPager = binding.viewPager
      val tabInfoArray= arrayOf(
          TabInfo(getString(R.string.book_shelf), R.drawable.tab_bookshelf_sel, R.drawable.tab_bookshelf_nor),
          TabInfo(getString(R.string.book_city), R.drawable.tab_bookcity_sel, R.drawable.tab_bookcity_nor),
          TabInfo(getString(R.string.frequency_division), R.drawable.tab_classify_sel, R.drawable.tab_classify_nor),
          TabInfo(getString(R.string.mine), R.drawable.tab_me_sel, R.drawable.tab_me_nor),
      )
      tabInfoList.addAll(tabInfoArray)
      viewPager.adapter = PagerAdapter(this, fragmentList)
      viewPager.offscreenPageLimit = mainTypes.size
      viewPager.registerOnPageChangeCallback(pageChangeListener)
      // 禁止滑动
      viewPager.isUserInputEnabled = false
      val tabLayout = binding.tabLayout
      // Four tabs, matching the four TabInfo entries and the four fragments; tabInfoList is
      // indexed by tab position.
      for (i in 0..3) {
          tabLayout.addTab(tabLayout.newTab())
          val tabAt = tabLayout.getTabAt(i)
          tabAt?.customView = getTabView(tabInfoList[i])
      }
      // Added after the tabs are built, so the goPager calls below go through onTabSelected, which
      // moves the pager.
      tabLayout.addOnTabSelectedListener(tabSelectListener)
      // The shelf flag is used once and then reset, so later launches open the book city tab
      // again.
      if (AppContext.getMMKV().decodeBool(Config.ISCLICK_BOOK_SHELF_LAYOUT)) {
          goPager(0)
          AppContext.getMMKV().encode(Config.ISCLICK_BOOK_SHELF_LAYOUT, false)
      } else {
          goPager(1)
      }
      // Observes with this activity as lifecycle owner; a true value first caches tab 1's views so
      // isGoTopTx can relabel them.
      goTop.observe(this, Observer {
          isGoTop = it
          if (it) {
              textView = binding.tabLayout.getTabAt(1)?.customView?.findViewById(R.id.textview)
              imageView = binding.tabLayout.getTabAt(1)?.customView?.findViewById(R.id.imageview)
              isGoTopTx()
          } else {
              isGoTopTx()
          }
      })
  }

    fun isGoTopTx() {
        if (isGoTop) {
            isClickGoTop = true
            val goTop = getString(R.string.go_top)
            setTabTx(goTop, R.mipmap.icon_go_top)
        } else {
            val bookCity = getString(R.string.book_city)
            setTabTx(bookCity, R.drawable.tab_bookcity_sel)
        }
    }

    /**
     * Also replaces the click handler on tab 1's ll_view. A tap either sets goFragmentTop or moves
     * the pager to page 1, and pageChangeListener then selects tab 1.
     */
    fun setTabTx(s: String, i: Int) {
        textView?.text = s
        imageView?.let {
            ImageLoaderUtils.loadResourceGif(it,i)
        }
        binding.tabLayout.getTabAt(1)?.customView?.findViewById<View>(R.id.ll_view)?.setOnClickListener {
            if (isGoTop) {
                if (isClickGoTop) {
                    goFragmentTop.value = true
                } else {
                    binding.viewPager.setCurrentItem(1, false)
                }
            } else {
                binding.viewPager.setCurrentItem(1, false)
            }
        }
    }


    val tabSelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.viewPager.setCurrentItem(tab.position, false)
            // Each tab maps to a fixed analytics label; an empty label is skipped.
            val label = when (tab.position) {
                0 -> {"书架点击量"}
                1 -> {
                    // Selecting tab 1 in go-top mode re-arms the go-top tap and look, then returns
                    // before the analytics call and the selected icon load.
                    if (isGoTop) {
                        isClickGoTop = true
                        isGoTopTx()
                        return
                    }
                    "书城点击量"
                }
                2 -> {
                    "分类点击量"
                }
                3 -> {
                    "我的点击量"
                }
                else -> ""
            }
            if (label.isNotEmpty())
                MyApplication.analytics.setIcon(label)
            setTabSelected(tab,true,tabInfoList[tab.position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // Unselecting tab 1 in go-top mode goes through selTabOne, which resets its label and
            // icon.
            setTabSelected(tab,false,tabInfoList[tab.position])
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }


    /**
     * A selected tab gets selimage_src, an unselected one nolimage_src.
     */
    fun setTabSelected(tab: TabLayout.Tab, isSelect: Boolean, tabInfo: TabInfo) {
        if(isSelect){
            tab.customView?.findViewById<ImageView>(R.id.imageview)?.let {
                ImageLoaderUtils.loadResourceGif(it, tabInfo.selimage_src)
            }
        }else{
            selTabOne(tab)
            tab.customView?.findViewById<ImageView>(R.id.imageview)?.let {
                ImageLoaderUtils.loadResourceGif(it, tabInfo.nolimage_src)
            }
        }
    }

    fun selTabOne(tab: TabLayout.Tab) {
        if (tab.position == 1) {
            if (isGoTop) {
                // Leaving tab 1 clears isClickGoTop, so the next tap on it switches pages instead
                // of scrolling to top.
                isClickGoTop = false
                val bookCity = getString(R.string.book_city)
                setTabTx(bookCity, R.drawable.tab_bookcity_nor)
            }
        }
    }


      val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
              super.onPageSelected(position)
              // Keeps the tab strip in step with the page. With swiping turned off, pages change
              // only through setCurrentItem calls.
              val tab = binding.tabLayout.getTabAt(position)
              tab?.select()
          }
      }

    fun getTabView(tabInfo: TabInfo): View {
        // Inflated without a parent, because TabLayout attaches the view itself. The icon starts
        // unselected and is swapped when the tab is selected.
        val v = LayoutInflater.from(this).inflate(R.layout.item_tablayout, null)
        DataBindingUtil.bind<ItemTablayoutBinding>(v)?.apply {
            item = tabInfo
            imageview.setImageResource(tabInfo.nolimage_src)
        }
        return v
    }

    fun goPager(positionValue:Int){
        // Only selects the tab; tabSelectListener then moves the pager.
        binding.tabLayout?.getTabAt(positionValue)?.select()
    }

}
