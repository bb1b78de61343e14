/*
 * The reader. It opens one book at the chapter asked for (or where the reader last stopped in it)
 * and shows it page by page in the PageView through a NovelPageLoader, which fetches each chapter
 * (memory, downloads, then the server) and lays it out. A tap in the middle of the page opens the
 * top menu (back, VIP, bookmark, more) and the bottom menu (previous/next chapter, page slider,
 * contents, night mode, comments, settings, add to bookshelf); during auto paging it opens the
 * speed menu instead. The chapter-end bar (comment, bookshelf, reward) is laid out invisibly and
 * drawn by the loader under the last page of each chapter, where taps on it come back here.
 *
 * A locked chapter (coins > 0 in a book that is not free) shows only its first page and a buy
 * panel: buy the chapter, batch-buy, unlock it with a rewarded ad when the book allows it, auto-buy
 * the next ones, or recharge when the coins do not reach. The chapter and position are kept in
 * MMKV under "<bookId> chapterId" and "<bookId> progress", which the shelf and detail screens read.
 */
package com.cyvitia.novel.pro.ui.read

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.view.doOnLayout
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.ad.OnAdSuccessFailListener
import com.cyvitia.novel.pro.ad.ThirdAdUtil
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ActivityReadBinding
import com.cyvitia.novel.pro.db.entity.BookChapter
import com.cyvitia.novel.pro.entity.AutoPayChapter
import com.cyvitia.novel.pro.entity.BuyPercent
import com.cyvitia.novel.pro.entity.NovelDetailInfo
import com.cyvitia.novel.pro.fragment.rank.ReadChapterFragment
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.ui.ReadEndActivity
import com.cyvitia.novel.pro.ui.comment.CommentActivity
import com.cyvitia.novel.pro.ui.view.BrightnessUtils
import com.cyvitia.novel.pro.ui.view.read.NovelPageLoader
import com.cyvitia.novel.pro.ui.view.read.PageAddViewModel
import com.cyvitia.novel.pro.ui.view.read.PageLoader
import com.cyvitia.novel.pro.ui.view.read.PageView
import com.cyvitia.novel.pro.ui.view.read.ReadPosition
import com.cyvitia.novel.pro.ui.view.read.ReadSettingDialog
import com.cyvitia.novel.pro.ui.view.read.ReadSettingManager
import com.cyvitia.novel.pro.util.dialog.BatchPaySaleDialog
import com.cyvitia.novel.pro.util.dialog.CoinsNotEnoughDialog
import com.cyvitia.novel.pro.util.dialog.OnCoinsNotEnoughListener
import com.cyvitia.novel.pro.util.dialog.ReadMoreDialog
import com.cyvitia.novel.pro.util.dialog.RewardDialog
import com.cyvitia.novel.pro.util.dialog.VipDialog
import com.cyvitia.novel.pro.viewmodel.ReadViewModel
import com.tencent.mmkv.MMKV

class ReadActivity :
    NovelBaseActivity<ReadViewModel<ReadActivity>, ActivityReadBinding>(R.layout.activity_read) {

    var bookId = 0

    /**
     * The chapter on screen; updated whenever the loader moves to another chapter.
     */
    var chapterId = 0
    var isAddBookshelf = false
    var isFromDetail = false
    var isUnlockByAdEnable = false

    /**
     * Set when the user leaves for the VIP or recharge screen; the next onResume then fetches the
     * user again and reopens a locked chapter.
     */
    var goPay = false
    var vipDialog: VipDialog? = null
    var novelDetailInfo: NovelDetailInfo? = null
    lateinit var pageLoader: NovelPageLoader

    private val settingManager = ReadSettingManager.getInstance()
    private var isBookFree = false
    private var isBookOpen = false
    private var pageCount = 0
    private var isAutoMode = false
    private var askedBookshelf = false
    private var loggedChapterId = 0
    private var autoBoughtChapterId = 0
    private var readStart = 0L

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED ->
                    pageLoader.updateBattery(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0))
                Intent.ACTION_TIME_TICK -> pageLoader.updateTime()
            }
        }
    }

    override fun initView() {
        bookId = intent.getIntExtra(EXTRA_BOOK_ID, 0)
        chapterId = intent.getIntExtra(EXTRA_CHAPTER_ID, 0)
        isAddBookshelf = intent.getBooleanExtra(EXTRA_IS_ADD_BOOKSHELF, false)
        isFromDetail = intent.getBooleanExtra(EXTRA_IS_FROM_DETAIL, false)
        isUnlockByAdEnable = intent.getBooleanExtra(EXTRA_IS_UNLOCK_BY_AD, false)

        pageLoader = binding.readPvPage.getPageLoader(getString(R.string.lang_type) == "2")
        pageLoader.setOnPageChangeListener(pageChangeListener)
        binding.readPvPage.setTouchListener(touchListener)

        // Laid out but never shown: the loader draws it under the last page of each chapter.
        binding.chapterEndLayout.visibility = View.INVISIBLE
        binding.tvDaShang.text = getString(R.string.reward)
        // The chapter list covers the page, so touches must not reach the PageView below it.
        binding.fragmeLayout.isClickable = true
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                binding.fragmeLayout.visibility = View.GONE
            }
        }

        if (settingManager.isBrightnessAuto) {
            BrightnessUtils.setDefaultBrightness(this)
        } else {
            BrightnessUtils.setBrightness(this, settingManager.brightness)
        }
        binding.cbAutoPay.isChecked =
            MyApplication.getInstance().autoPayChapterRepository.findId(bookId) != null
        updateNightUi()
        updateBookshelfUi()
        updateSpeedUi()

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        filter.addAction(Intent.ACTION_TIME_TICK)
        registerReceiver(batteryReceiver, filter)

        // After the whole page area is laid out, so the chapter-end bar's children have their
        // places when the loader records where they are.
        binding.layout.doOnLayout { openBook() }
    }

    override fun initData() {
        presenter.getNovelDetail(bookId) { _, info ->
            novelDetailInfo = info
            isAddBookshelf = info.isAddBookshelf
            isUnlockByAdEnable = info.isUnlockByAdEnable
            // The loader reads the book from the repository for the first chapter's cover page.
            MyApplication.instance.dataViewModel.bookRepository.insert(info.book)
            updateBookshelfUi()
            if (chapterId == 0) {
                chapterId = info.chapter_id
                openBook()
            }
            pageLoader.getCacheChapter(chapterId)?.let { updateBuyLayout(it) }
        }
        presenter.getBookIsFree(bookId) { _, info ->
            isBookFree = info.is_free() == 1
            if (isBookFree) reloadIfLocked()
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
        ThirdAdUtil.rewardLoading.observe(this) { loading ->
            val text = getString(if (loading) R.string.read_ad_loading else R.string.read_unlock_by_ad)
            binding.btnUnlockByAdStepTv.text = text
            binding.btnUnlockByAdStepTv1.text = text
        }
        // Set by BookUtils once a batch bought in BatchPaySaleDialog went through.
        MyApplication.instance.dataViewModel.isBatchPay().observe(this) { paid ->
            if (paid == true) {
                MyApplication.instance.dataViewModel.isBatchPay().value = false
                getUserInfo()
            }
        }
    }

    /**
     * Opens the book once the page has its size and the chapter is known; runs only once.
     */
    private fun openBook() {
        if (isBookOpen || chapterId == 0 || !binding.readPvPage.isPrepare) return
        isBookOpen = true
        pageLoader.addEndView(
            PageAddViewModel(binding.chapterEndLayout, ReadPosition.READ_END, endViewClickListener)
        )
        val mmkv = MMKV.defaultMMKV()
        val progress = if (mmkv.getInt("$bookId chapterId", 0) == chapterId) {
            mmkv.getInt("$bookId progress", 0)
        } else 0
        pageLoader.skipToChapter(chapterId, progress)
    }

    private val pageChangeListener = object : PageLoader.OnPageChangeListener {
        override fun isFree(): Boolean = isBookFree

        override fun onChapterChange(chapter: BookChapter) {
            chapterId = chapter.id
            MMKV.defaultMMKV().encode("$bookId chapterId", chapter.id)
            if (pageLoader.pageStatus == PageLoader.STATUS_FINISH && loggedChapterId != chapter.id) {
                loggedChapterId = chapter.id
                presenter.addReadLog(chapter.id)
            }
            updateBuyLayout(chapter)
        }

        override fun onPageCountChange(count: Int) {
            pageCount = count
            binding.seekBar.max = maxOf(0, count - 1)
        }

        override fun onPageChange(pos: Int) {
            binding.seekBar.progress = pos
            if (pageLoader.pageStatus == PageLoader.STATUS_FINISH) {
                MMKV.defaultMMKV().encode("$bookId progress", pagePercent(pos))
            }
        }

        override fun setBackChanger() {
            updateNightUi()
        }

        override fun onEnd() {
            stopAutoMode()
            val intent = Intent(this@ReadActivity, ReadEndActivity::class.java)
            intent.putExtra(Config.NOVEL_ID, bookId)
            intent.putExtra(Config.CHAPTER_ID, chapterId)
            startActivity(intent)
        }

        override fun isAdPage(isAD: Boolean) {
            binding.adTopBannerContainer.visibility = if (isAD) View.GONE else View.VISIBLE
        }
    }

    private val touchListener = object : PageView.TouchListener {
        override fun onTouch(): Boolean {
            // While a menu is open, a touch on the page only closes it.
            return !hideReadMenu()
        }

        override fun center() {
            if (isAutoMode) {
                pageLoader.stopAutoPage()
                binding.autoPagerMenu.visibility = View.VISIBLE
            } else {
                binding.readAblTopMenu.visibility = View.VISIBLE
                binding.readLlBottomMenu.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Taps on the chapter-end bar drawn under a chapter's last page; the view is the tapped child.
     */
    private val endViewClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.tv_comment -> openComments(true)
            R.id.tv_add_bookshelf -> addBookshelf()
            R.id.tv_da_shang -> showRewardDialog()
        }
    }

    /**
     * From the contents and bookmark lists: position -1 reports a deleted bookmark, any other
     * position opens the chapter at its open_line percentage.
     */
    private val chapterSelectListener = object : Adapter.OnItemClickListener<BookChapter> {
        override fun onItemClick(view: View, data: BookChapter, position: Int) {
            if (position == -1) {
                pageLoader.removeBookmark(data.id)
                return
            }
            supportFragmentManager.popBackStack()
            pageLoader.skipToChapter(data.id, data.open_line)
        }
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            hideReadMenu()
            onBackPressed()
        }
        binding.readBookMenuVip.setOnClickListener { showVipDialog() }
        binding.bookmark.setOnClickListener { addBookmark() }
        binding.more.setOnClickListener {
            hideReadMenu()
            ReadMoreDialog(this, ReadMoreListener(this)).show()
        }

        binding.readTvPreChapter.setOnClickListener { pageLoader.skipPreChapter() }
        binding.readTvNextChapter.setOnClickListener { pageLoader.skipNextChapter() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (pageLoader.pageStatus == PageLoader.STATUS_FINISH && seekBar.progress < pageCount) {
                    pageLoader.skipToPage(seekBar.progress)
                }
            }
        })
        binding.readTvCategory.setOnClickListener { showChapterList() }
        binding.readTvNightMode.setOnClickListener {
            pageLoader.setNightMode(!pageLoader.isNightMode)
            updateNightUi()
        }
        binding.comment.setOnClickListener { openComments(false) }
        binding.readTvSetting.setOnClickListener {
            hideReadMenu()
            lateinit var dialog: ReadSettingDialog
            dialog = ReadSettingDialog(this, pageLoader) {
                dialog.dismiss()
                startAutoMode()
            }
            dialog.show()
        }
        binding.addBookshelf.setOnClickListener { addBookshelf() }

        binding.slowDown.setOnClickListener { changeSpeed(settingManager.autoPageSpeed + 1) }
        binding.speedUp.setOnClickListener { changeSpeed(settingManager.autoPageSpeed - 1) }
        binding.speedDefault.setOnClickListener { changeSpeed(ReadSettingManager.DEFAULT_AUTO_PAGE_SPEED) }
        binding.outAutoPager.setOnClickListener { stopAutoMode() }

        binding.tvReadSureBuy.setOnClickListener { buyChapter() }
        binding.tvReadBatchBuy.setOnClickListener { batchBuy() }
        binding.cbAutoPay.setOnClickListener { setAutoPay(binding.cbAutoPay.isChecked) }
        binding.tvGoPay.setOnClickListener {
            Config.toRecharge(this, bookId, chapterId)
            goPay = true
        }
        binding.btnUnlockByAd.setOnClickListener { unlockByAd() }
        binding.btnUnlockByAd1.setOnClickListener { unlockByAd() }
    }

    override fun onResume() {
        super.onResume()
        readStart = System.currentTimeMillis() / 1000
        if (goPay) {
            goPay = false
            getUserInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        val end = System.currentTimeMillis() / 1000
        val minutes = (end - readStart) / 60
        if (minutes > 0 && SpUserInfo.isLogin) {
            presenter.getReadTime(chapterId, bookId, minutes, readStart, end) { _, _ -> }
        }
    }

    override fun onDestroy() {
        unregisterReceiver(batteryReceiver)
        pageLoader.stopAutoPage()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
            return
        }
        if (hideReadMenu()) return
        // A book that is not on the shelf yet is offered once; a second back just leaves.
        if (!isAddBookshelf && !askedBookshelf) {
            askedBookshelf = true
            MyApplication.instance.bookUtils.addBookshelf(this, bookId, chapterId, View.OnClickListener {
                isAddBookshelf = true
                MyApplication.instance.dataViewModel.bookRepository.setBookshelf(bookId, 1)
                finish()
            })
            return
        }
        super.onBackPressed()
    }

    /**
     * Hides whichever menus are open; leaving the speed menu resumes auto paging. Returns whether
     * anything was open.
     */
    private fun hideReadMenu(): Boolean {
        var hidden = false
        for (menu in listOf(binding.readAblTopMenu, binding.readLlBottomMenu)) {
            if (menu.visibility == View.VISIBLE) {
                menu.visibility = View.GONE
                hidden = true
            }
        }
        if (binding.autoPagerMenu.visibility == View.VISIBLE) {
            binding.autoPagerMenu.visibility = View.GONE
            if (isAutoMode) pageLoader.startAutoPage(settingManager.autoPageSpeed)
            hidden = true
        }
        return hidden
    }

    private fun startAutoMode() {
        hideReadMenu()
        isAutoMode = true
        pageLoader.startAutoPage(settingManager.autoPageSpeed)
    }

    private fun stopAutoMode() {
        isAutoMode = false
        pageLoader.stopAutoPage()
        binding.autoPagerMenu.visibility = View.GONE
    }

    /**
     * Seconds per page, from 1 to 60; auto paging picks it up when the speed menu closes.
     */
    private fun changeSpeed(seconds: Int) {
        settingManager.autoPageSpeed = seconds.coerceIn(1, 60)
        updateSpeedUi()
    }

    private fun updateSpeedUi() {
        binding.speed.text = getString(R.string.read_speed, settingManager.autoPageSpeed)
    }

    private fun updateNightUi() {
        val night = pageLoader.isNightMode
        binding.readTvNightMode.text = getString(if (night) R.string.read_day_mode else R.string.read_night_mode)
        val menuBg = if (night) R.color.C_252525 else R.color.white
        binding.readAblTopMenu.setBackgroundResource(menuBg)
        binding.readLlBottomMenu.setBackgroundResource(menuBg)
        binding.autoPagerMenu.setBackgroundResource(menuBg)
        // The chapter-end bar is drawn onto the page, so its text follows the page's colours.
        val endColor = getColor(if (night) R.color.read_font_night else R.color.read_font_day)
        binding.tvComment.setTextColor(endColor)
        binding.tvAddBookshelf.setTextColor(endColor)
        binding.tvDaShang.setTextColor(endColor)
        refreshPage()
    }

    private fun updateBookshelfUi() {
        val text = getString(if (isAddBookshelf) R.string.already_bookshelf else R.string.add_to_bookshelf)
        binding.addBookshelf.text = text
        binding.tvAddBookshelf.text = text
        refreshPage()
    }

    /**
     * Paints the page on screen again, e.g. after a label of the chapter-end bar changed.
     */
    fun refreshPage() {
        binding.chapterEndLayout.post { binding.readPvPage.refreshCurrentPage() }
    }

    /**
     * Rounded up, so that PageLoader's percent * pages / 100 (rounded down) gives pos back.
     */
    private fun pagePercent(pos: Int): Int = if (pageCount > 0) (pos * 100 + pageCount - 1) / pageCount else 0

    /**
     * Shows the buy panel for a locked chapter, or hides it. With auto-buy on for this book and
     * enough coins the chapter is bought at once, once per chapter.
     */
    private fun updateBuyLayout(chapter: BookChapter) {
        binding.llBuy.visibility = View.GONE
        binding.llNoMoney.visibility = View.GONE
        if (chapter.isCanRead || isBookFree) return
        val coins = SpUserInfo.getUserInfo().coins
        val enough = (coins.toFloatOrNull() ?: 0f) >= chapter.coins
        if (SpUserInfo.isLogin && enough && binding.cbAutoPay.isChecked
            && autoBoughtChapterId != chapter.id) {
            autoBoughtChapterId = chapter.id
            buyChapter()
            return
        }
        val adVisibility = if (isUnlockByAdEnable) View.VISIBLE else View.GONE
        if (!SpUserInfo.isLogin || enough) {
            binding.tvCanBuy.text = getString(R.string.read_chapter_price, chapter.coins, coins)
            binding.btnUnlockByAd.visibility = adVisibility
            binding.llBuy.visibility = View.VISIBLE
        } else {
            binding.tvNoBuy.text = getString(R.string.read_chapter_no_money, chapter.coins, coins)
            binding.btnUnlockByAd1.visibility = adVisibility
            binding.llNoMoney.visibility = View.VISIBLE
        }
    }

    private fun buyChapter() {
        if (!SpUserInfo.isLogin) {
            goLogin()
            return
        }
        // The panel may have been laid out before the user signed in or spent coins elsewhere.
        val price = pageLoader.getCacheChapter(chapterId)?.coins ?: 0
        if ((SpUserInfo.getUserInfo().coins.toFloatOrNull() ?: 0f) < price) {
            showCoinsNotEnough()
            return
        }
        presenter.getSingleBuy(chapterId) { _, sr ->
            showToast(sr.desc)
            if (sr.status == "success") {
                getUserInfo()
            }
        }
    }

    /**
     * Too few coins for the chapter: offers to top up; the chapter reopens on return (goPay).
     */
    private fun showCoinsNotEnough() {
        CoinsNotEnoughDialog.show(this, object : OnCoinsNotEnoughListener {
            override fun onCancel() {}

            override fun onPay() {
                CoinsNotEnoughDialog.dismissDialog()
                Config.toRecharge(this@ReadActivity, bookId, chapterId)
                goPay = true
            }
        })
    }

    private fun batchBuy() {
        if (!SpUserInfo.isLogin) {
            goLogin()
            return
        }
        presenter.getBookChapterCanBuy(bookId) {
            if (it.can_buy_num == 0) {
                showToast(getString(R.string.no_can_buy_num))
                return@getBookChapterCanBuy
            }
            val list = ArrayList<BuyPercent>()
            it.buy_percent.forEach { info ->
                list.add(BuyPercent(info.chapter_num, info.percent, it.unit_price, it.can_buy_num))
            }
            BatchPaySaleDialog.show(this, list, bookId, chapterId)
        }
    }

    private fun setAutoPay(isChecked: Boolean) {
        if (!SpUserInfo.isLogin) {
            binding.cbAutoPay.isChecked = false
            goLogin()
            return
        }
        val type = if (isChecked) 1 else 0
        presenter.setAutoBuy(bookId, type) {
            showToast(it.desc)
            val repository = MyApplication.getInstance().autoPayChapterRepository
            if (type == 1) {
                repository.insert(AutoPayChapter(bookId, 1))
            } else {
                repository.findId(bookId)?.let { chapter -> repository.delete(chapter) }
            }
        }
    }

    private fun unlockByAd() {
        ThirdAdUtil.showRewardForUnlockChapter(this, object : OnAdSuccessFailListener {
            override fun onSuccess() {
                presenter.unlockBookChapterByAd(chapterId) { _, sr ->
                    showToast(sr.desc)
                    reloadChapter()
                }
            }

            override fun onFail() {
                showToast(getString(R.string.read_ad_fail))
            }
        })
    }

    /**
     * Drops the locked chapters kept in memory and opens the current chapter again from the
     * server, e.g. after it was bought or unlocked.
     */
    private fun reloadChapter() {
        pageLoader.clearPayList()
        pageLoader.skipToChapter(chapterId)
    }

    private fun reloadIfLocked() {
        val chapter = pageLoader.getCacheChapter(chapterId)
        if (chapter != null && !chapter.isCanRead) {
            reloadChapter()
        }
    }

    /**
     * Fetches the user again (coins, VIP) and reopens the chapter on screen if it is locked.
     */
    fun getUserInfo() {
        presenter.getUserInfo { _, info ->
            SpUserInfo.saveUserInfo(info)
            reloadIfLocked()
        }
    }

    private fun addBookshelf() {
        if (isAddBookshelf) {
            showToast(getString(R.string.already_bookshelf))
            return
        }
        presenter.addBookshelf(bookId, chapterId) { _, _ ->
            isAddBookshelf = true
            MyApplication.instance.dataViewModel.bookRepository.setBookshelf(bookId, 1)
            updateBookshelfUi()
            showToast(getString(R.string.add_bookshelf_s))
        }
    }

    /**
     * Saves a bookmark at the page on screen: its percentage into the chapter as line_number and
     * the start of its text as summary.
     */
    private fun addBookmark() {
        if (!SpUserInfo.isLogin) {
            goLogin()
            return
        }
        if (pageLoader.pageStatus != PageLoader.STATUS_FINISH || pageLoader.pagePos < 0) return
        val id = chapterId
        presenter.addBookMark(id, pagePercent(pageLoader.pagePos), pageLoader.topText) { _, sr ->
            showToast(sr.desc)
            pageLoader.getCacheChapter(id)?.set_is_bookmark(1)
        }
    }

    private fun showChapterList() {
        hideReadMenu()
        val fragment = ReadChapterFragment.newInstance(chapterId, chapterSelectListener)
        fragment.bookId = bookId
        val tag = fragment.javaClass.simpleName
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmeLayout, fragment, tag)
            .addToBackStack(tag)
            .commit()
        binding.fragmeLayout.visibility = View.VISIBLE
    }

    private fun openComments(showEdit: Boolean) {
        novelDetailInfo?.let { CommentActivity.start(this, it, showEdit) }
    }

    private fun showVipDialog() {
        hideReadMenu()
        val dialog = VipDialog(this, VipListener(this))
        vipDialog = dialog
        dialog.setOnDismissListener { if (vipDialog === dialog) vipDialog = null }
        dialog.show()
        presenter.getVipNovel(VipDataConsumer(this))
    }

    private fun showRewardDialog() {
        presenter.getGiftList {
            RewardDialog(this, it.items, ChapterEndRewardListener(this)).show()
        }
    }

    companion object {
        private const val EXTRA_BOOK_ID = "novel_id"
        private const val EXTRA_CHAPTER_ID = "chapter_id"
        private const val EXTRA_IS_ADD_BOOKSHELF = "is_add_bookshelf"
        private const val EXTRA_IS_FROM_DETAIL = "is_from_detail"
        private const val EXTRA_IS_UNLOCK_BY_AD = "is_unlock_by_ad"

        /**
         * Opens the reader at a chapter of a book. isFromDetail tells the "book detail" menu item
         * that the detail screen is already below; isUnlockByAdEnable shows the ad-unlock button
         * on locked chapters until the book's detail says otherwise.
         */
        fun start(
            context: Context,
            bookId: Int,
            chapterId: Int,
            isAddBookshelf: Boolean = false,
            isFromDetail: Boolean = false,
            isUnlockByAdEnable: Boolean = false
        ) {
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra(EXTRA_BOOK_ID, bookId)
            intent.putExtra(EXTRA_CHAPTER_ID, chapterId)
            intent.putExtra(EXTRA_IS_ADD_BOOKSHELF, isAddBookshelf)
            intent.putExtra(EXTRA_IS_FROM_DETAIL, isFromDetail)
            intent.putExtra(EXTRA_IS_UNLOCK_BY_AD, isUnlockByAdEnable)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
