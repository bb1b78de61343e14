/*
 * Shows one novel's detail screen and lets the user start reading, open the chapter list, manage
 * the bookshelf, batch-download chapters and reach comments. `start` launches it with `novel_id`
 * and `free_id`. `initData` reads those extras once. `onResume` reloads the detail and the comment
 * list on every return. The detail callback fills the header, the tags, the guess-like grid and
 * the blurred background, and it sets `novelDetailInfo` and `isAddBookshelf`. Most click handlers
 * read that shared state and do nothing until the first detail response has arrived.
 */
package com.cyvitia.novel.pro.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.android.baselib.context.AppContext
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpServiceConfig
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.ad.ThirdAdUtil
import com.cyvitia.novel.pro.adapter.CommentAdapter
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ActivityNovelDetailBinding
import com.cyvitia.novel.pro.db.entity.BookChapter
import com.cyvitia.novel.pro.entity.BuyPercent
import com.cyvitia.novel.pro.entity.CommentInfo
import com.cyvitia.novel.pro.entity.NovelDetailInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.fragment.rank.DetailChapterFragment
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.ui.comment.CommentActivity
import com.cyvitia.novel.pro.ui.comment.ReportActivity
import com.cyvitia.novel.pro.ui.read.ReadActivity
import com.cyvitia.novel.pro.util.ConversionUtil
import com.cyvitia.novel.pro.util.setOnClick
import com.cyvitia.novel.pro.util.dialog.BatchDownloadDialog
import com.cyvitia.novel.pro.util.view.flowlayout.FlowLayout
import com.cyvitia.novel.pro.util.view.flowlayout.TagAdapter
import com.cyvitia.novel.pro.viewmodel.NovelDetailModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.abs

/**
 * 小说详情页
 */
class NovelDetailActivity : NovelBaseActivity<NovelDetailModel, ActivityNovelDetailBinding>(R.layout.activity_novel_detail) {
    var novelId = 0

    /**
     * A non-zero value makes `initData` report a free-limit click once; the response is ignored.
     */
    var free_id = 0

    /**
     * Stays null until the first detail response arrives, so handlers guarded by `?.let` ignore
     * taps made before loading finishes.
     */
    var novelDetailInfo: NovelDetailInfo? = null

    var list: List<NovelInfo> = ArrayList()

    /**
     * Starts with the empty `list` above and is refilled from `guess_like` each time the detail
     * loads.
     */
    var likeAdapter = Adapter<NovelInfo>(BR.item,R.layout.item_detail_like, list)

    /**
     * Copied from the detail in `uiUpdate` and flipped by the bookshelf button; it is also passed
     * to `ReadActivity`.
     */
    var isAddBookshelf = false

    val adapter = CommentAdapter()

    override fun initView() {
        // Guess-like books are laid out in a three-column grid.
        val gridLayoutManager: GridLayoutManager = GridLayoutManager(this, 3)
        binding.rvDetailLike.layoutManager = gridLayoutManager
        binding.rvDetailLike.adapter = likeAdapter

        // 评论区域
        binding.commentRv.layoutManager = GridLayoutManager(this,1)
        binding.commentRv.adapter = adapter
        adapter.isDetailActivity = true
        // Tapping any comment opens the comment screen with the editor shown, not the tapped
        // comment itself.
        adapter.setItemClickListener(object : Adapter.OnItemClickListener<CommentInfo> {
            override fun onItemClick(view: View, data: CommentInfo, position: Int) {
                startCommentActivity()
            }
        })

        ThirdAdUtil.showBannerCenter(this, binding.adLayout)
    }

    override fun initData() {
        // A missing extra falls back to novel ID 1 here, whereas the field itself starts at 0.
        novelId = intent.getIntExtra(Config.NOVEL_ID, 1)
        free_id = intent.getIntExtra(Config.FREE_ID, 0)
        // When asked, this first fetches the last bought chapter and then opens the chapter list
        // at it. The fragment is put on the back stack, so Back closes the list instead of the
        // activity.
        if (intent.getBooleanExtra(Config.AUTOPAY_MANAGER, false)) {
            presenter.getLastChapterId(novelId, { _, info ->
                var fragment: DetailChapterFragment = DetailChapterFragment.newInstance(novelId,info.last_buy_chapter_id,chapterSelectListener)

                var tag = fragment.javaClass.simpleName
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmeLayout, fragment, tag)
                    .addToBackStack(tag)
                    .commit()
            })
        }

        if (free_id != 0)
            presenter.freeLimitClick(free_id,{ _, _ -> })

        // The VIP badge stays hidden until a detail response reports `isVip`.
        binding.imgDetailVip.visibility = View.GONE
    }

    //是否是VIP
    private fun setVipImage(book_is:Boolean) {
        if (!book_is) {
            binding.imgDetailVip.visibility = View.GONE
        } else {
            // The exposure event is logged only when the badge is actually shown. The English
            // image is chosen when `lang_type` is "2".
            MyApplication.analytics.setCatalogue("vip作品快速开通vip标签曝光")
            binding.imgDetailVip.visibility = View.VISIBLE
            if (MyApplication.instance.activityResources.getString(R.string.lang_type) == "2") binding.imgDetailVip.setImageResource(R.mipmap.img_detail_en_vip) else binding.imgDetailVip.setImageResource(R.mipmap.img_detail_vip)
        }
    }

    private fun getDetail() {
        // Runs on every resume, so the header, tags and bookshelf state are rebuilt each time the
        // screen returns.
        presenter.getNovelDetail(novelId, { _, data ->
            binding.item = data
            novelDetailInfo = data

            setVipImage(data.isVip)

                binding.tvFinishNum.setText(novelDetailInfo!!.finish_txt + " | " + getString(R.string.yue) + " " + novelDetailInfo!!.word_txt)
                binding.rbRatingBar.setNum(novelDetailInfo!!.intScore)
                // Counts above 1000 are formatted by `ConversionUtil` with a " k" suffix; exactly
                // 1000 still prints as "1000".
                if (novelDetailInfo!!.total_favors > 1000) binding.tvDetailFavor.setText(
                    ConversionUtil.toThousands(novelDetailInfo!!.total_favors) + " k"
                ) else binding.tvDetailFavor.setText(novelDetailInfo!!.total_favors.toString())
                if (novelDetailInfo!!.total_views > 1000) binding.tvDetailRead.setText(
                    ConversionUtil.toThousands(novelDetailInfo!!.total_views) + " k"
                ) else binding.tvDetailRead.setText(novelDetailInfo!!.total_views.toString())


                val labels = novelDetailInfo!!.tag

                // This local `list` shadows the field. The category always comes first, followed
                // by the comma-split tags with empty pieces dropped; for example, tags "a,,b" give
                // [category, a, b].
                val list: MutableList<String?> = arrayListOf<String?>()
                list.add(novelDetailInfo!!.category_name)

                // The tag adapter is set only when the tag string is non-empty, so a book with a
                // category but no tags shows no chips at all.
                if (!labels.isNullOrEmpty()) {
                    val plabel = labels.split(",")
                    for (str in plabel) {
                        if (str.isEmpty())
                            continue
                        list.add(str)
                    }
                    val tagAdapterImg: TagAdapter<String> = object : TagAdapter<String>(list) {
                        override fun getView(parent: FlowLayout?, position: Int, o: String): View {
                            val view = LayoutInflater.from(activity).inflate(R.layout.item_tag, parent, false)
                            view.findViewById<TextView>(R.id.tag).setText(o)
                            return view
                        }
                    }
                    binding.payTypeLayout.adapter = tagAdapterImg
                }

                // `updated` is multiplied by 1000 before formatting, so it is treated as a seconds
                // timestamp. This line requires `newest_chapter` to be non-null.
                binding.tvUpdate.setText(
                    getString(R.string.detail_update) + " " + stampToDate(novelDetailInfo!!.newest_chapter!!.updated.toLong()
                        .times(1000L))
                )

                likeAdapter.setList(data.guess_like)
                // Glide is not started for an activity that is already finishing.
                if (!isFinishing)
                    Glide.with(this).load(novelDetailInfo!!.thumb).apply(RequestOptions.bitmapTransform(BlurTransformation(60))).into(binding.imgDetailBg)  //高斯模糊

                uiUpdate()
                // The book is written to the local repository on every successful detail load.
                MyApplication.instance.dataViewModel.bookRepository.insert(novelDetailInfo?.book)
        })

        // Comments load independently of the detail, so the two callbacks may arrive in either
        // order.
        presenter.commentList(novelId,{ _, info ->
            if (info.items.isNullOrEmpty()) {
                binding.commentsNull.visibility = View.VISIBLE
                binding.commentListLayout.visibility = View.GONE
            } else {
                binding.commentListLayout.visibility = View.VISIBLE
                binding.commentsNull.visibility = View.GONE
                val tips = getString(R.string.item_all_comment)
                // The non-"2" language strings contain a "%s" that is replaced with the comment
                // count. The "2" string is used as it is.
                if (getString(R.string.lang_type) == "2") {
                    binding.readComment.text = tips
                } else {
                    binding.readComment.text = tips.replace("%s",info.count.toString(),false)
                }
                adapter.setList(info.items)
            }
        })
    }

    /**
     * Copies the bookshelf flag out of the detail and redraws the button; it does nothing while
     * the detail is still null.
     */
    fun uiUpdate() {

        novelDetailInfo?.let {
            isAddBookshelf = it.isAddBookshelf
            bookshelfUi()
        }
    }

    override fun onResume() {
        super.onResume()

        getDetail()

        // The stored chapter key combines the novel ID with " chapterId", for example "42
        // chapterId". A non-zero value means the user has read before, so the button says
        // continue.
        getMMKV()?.let {
            val cid = it.getInt("$novelId chapterId", 0)
            if (cid != 0) {
                binding.tvStartRead.text = getString(R.string.book_continue)
            } else {
                binding.tvStartRead.text = getString(R.string.start_read)
            }
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // The top title bar appears only once the app bar is fully collapsed. The visibility
        // checks skip redundant updates while the user scrolls.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                //向上滑动
                if (binding.viewTop.visibility != View.VISIBLE) {
                    binding.viewTop.visibility = View.VISIBLE
                    binding.llTopTitle.visibility = View.VISIBLE
                }
            } else {
                //向下滑动
                if (binding.viewTop.visibility != View.GONE) {
                    binding.viewTop.visibility = View.GONE
                    binding.llTopTitle.visibility = View.GONE
                }
            }
        })
    }

    override fun setListener() {

        binding.rbRatingBar.setOnClick {
            novelDetailInfo?.let {
                startCommentActivity(false)
            }
        }

        if (SpServiceConfig.isHideDownload)
            binding.llDetailDownload.visibility = View.GONE
        else
            binding.llDetailDownload.visibility = View.VISIBLE

        binding.llDetailDownload.setOnClickListener {
            MyApplication.analytics.setCatalogue("小说阅读页-下载书籍点击量")
            if (SpUserInfo.isLogin()) {
                // A `can_buy_num` of 0 shows a toast and stops. Otherwise each purchase tier
                // becomes a `BuyPercent` carrying the shared unit price and buyable count, and a
                // default `BuyPercent` is appended as the last entry.
                presenter.getBookChapterCanBuy(novelId,{
                    if (it!=null) {
                        if (it.can_buy_num == 0) {
                            AppContext.showToast(getString(R.string.no_can_buy_num))
                            return@getBookChapterCanBuy
                        }
                        var arrayList: ArrayList<BuyPercent> = arrayListOf()
                        for (buy in it.buy_percent) {
                            arrayList.add(
                                BuyPercent(
                                    buy.chapter_num,
                                    buy.percent,
                                    it.unit_price,
                                    it.can_buy_num
                                )
                            )
                        }
                        arrayList.add(BuyPercent())
                        BatchDownloadDialog.show(this, arrayList, novelId, 0)
                    }
                })
            } else {
                goLogin()
            }
        }

        binding.rlBack.setOnClickListener {
            finish()
        }

        binding.rlTopBack.setOnClickListener {
            finish()
        }

        binding.rlDes.setOnClickListener {
            // Toggles the description between three lines and unlimited lines, and shows the
            // expand arrow only when it is collapsed.
            if (binding.tvDetailDes.maxLines == 3) {
                binding.tvDetailDes.maxLines = Int.MAX_VALUE
                binding.imgDetailXl.visibility = View.GONE
            } else {
                binding.tvDetailDes.maxLines = 3
                binding.imgDetailXl.visibility = View.VISIBLE
            }
        }

        binding.llTougao.setOnClickListener {
            // Before the detail loads, `author_id` is null and is passed as a null extra.
            startActivity(Intent(this, AuthorActivity::class.java).putExtra(Config.AUTHOR_ID, novelDetailInfo?.author_id))
        }

        binding.imgDetailVip.setOnClickListener {
            MyApplication.analytics.setCatalogue("vip作品快速开通vip标签点击量")
            Config.toVip(this,novelId)
        }

        binding.llScore.setOnClickListener {

        }

        binding.tvStartRead.setOnClickListener {
            MyApplication.analytics.setCatalogue("开始阅读/继续阅读点击量")
            novelDetailInfo?.let {
                // If the reader's stored chapter is missing or 0, the detail's `chapter_id` is
                // used instead.
                var cid:Int? = getMMKV()?.getInt("$novelId chapterId", 0)
                if (cid == null || cid == 0) {
                    cid = it.chapter_id
                }
                ReadActivity.start( this, novelId, cid, isAddBookshelf,true)
            }
        }

        binding.chapterLayout.setOnClickListener {
            novelDetailInfo?.let {
                // Opens the chapter list at the detail's `chapter_id`. Selection is handled by
                // `chapterSelectListener`.
                var fragment: DetailChapterFragment = DetailChapterFragment.newInstance(novelId,it.chapter_id,chapterSelectListener)

                var tag = fragment.javaClass.simpleName
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmeLayout, fragment, tag)
                    .addToBackStack(tag)
                    .commit()

                MyApplication.analytics.setCatalogue("目录点击量")
            }
        }

        binding.llJoinBookshelf.setOnClickListener {
            MyApplication.analytics.setCatalogue("小说详情页-加入书架点击量")
            novelDetailInfo?.let {
                // Both branches set the shared refresh flag so the bookshelf screen reloads. Only
                // the add path also marks the book in the local repository and shows a toast.
                if (isAddBookshelf) {
                    MyApplication.instance.bookUtils.delbookshelf(this, it.id.toString() ) {
                        isAddBookshelf = false
                        MyApplication.instance.dataViewModel.isRefreshBookShelf.value = true
                        bookshelfUi()
                    }
                } else {
                    presenter.addBookshelf(it.id,it.chapter_id,{ _, _ ->
                        isAddBookshelf = true
                        MyApplication.instance.dataViewModel.isRefreshBookShelf.value = true
                        MyApplication.instance.dataViewModel.bookRepository.setBookshelf(it.id,1)
                        bookshelfUi()
                        showToast(getString(R.string.add_bookshelf_s ))
                    })
                }
            }
        }

        binding.sendComment.setOnClick {
            startCommentActivity()
        }

        binding.writeComment.setOnClick {
            startCommentActivity()
        }

        binding.readComment.setOnClick {
            startCommentActivity(false)
        }

        binding.imgJubao.setOnClickListener {
            ReportActivity.start(this,novelId, type = 2)
        }
    }

    /**
     * Does nothing until the detail has loaded. `isShowEdit` defaults to true, and the rating bar
     * and "all comments" link pass false.
     */
    private fun startCommentActivity(isShowEdit: Boolean = true) {
        novelDetailInfo?.let {
            CommentActivity.start(this,it, isShowEdit)
        }
    }

    private fun bookshelfUi() {
        // Resets the button to its "add" look first, then overrides text, colour and icon when the
        // book is already on the shelf.
        var text =  getString(R.string.add_to_bookshelf)
        binding.imgAddBookshelf.setImageResource(R.mipmap.icon_jrsj)
        binding.tvAddBookshelf.setTextColor(resources.getColor(R.color.gray_8C8C8C))
        if (isAddBookshelf) {
            text = getString(R.string.already_bookshelf)
            binding.tvAddBookshelf.setTextColor(resources.getColor(R.color.C_C3C3C3))
            binding.imgAddBookshelf.setImageResource(R.mipmap.icon_yzsj)
        }

        binding.tvAddBookshelf.text = text
    }

    /**
     * Pops the chapter-list fragment before opening the reader at the tapped chapter. It passes
     * the novel's own ID and its ad-unlock flag from the detail.
     */
    val chapterSelectListener = object :Adapter.OnItemClickListener<BookChapter> {
        override fun onItemClick(view: View, data: BookChapter, position: Int) {
            supportFragmentManager.popBackStack()
            novelDetailInfo?.let {
                ReadActivity.start(this@NovelDetailActivity,it.id,data.id,isAddBookshelf,true,it.isUnlockByAdEnable)
            }
        }

    }

    /**
     * Takes epoch milliseconds and formats them as month-day in the device's default time zone.
     */
    fun stampToDate(s: Long): String {
        return SimpleDateFormat("MM-dd").format(Date(s))
    }

    companion object {
        /**
         * 启动小说详情页面
         * @param bookId 小说ID,为0时不启动
         * @param free_id 非0时上报限免点击
         */
        fun start(context: Context?, bookId: Int = 0, free_id: Int = 0) {
            // A null context or a zero book ID is ignored silently, so callers cannot open the
            // screen without an ID.
            if (context == null || bookId == 0) {
                return
            }
            val intent = Intent(context, NovelDetailActivity::class.java)
            intent.putExtra(Config.NOVEL_ID, bookId)
            intent.putExtra(Config.FREE_ID, free_id)
            context.startActivity(intent)
        }
    }
}
