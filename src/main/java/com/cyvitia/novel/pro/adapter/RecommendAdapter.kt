/*
 * The recommended feed of the book city: one mixed list of NovelInfo rows whose type picks the
 * row kind. Section rows carry their books in item.list: 1 banner, 2 rank tabs, 3 must-read, 8
 * limited-time free (with the countdown), 9 free today, 10 new books (with a change button), 11
 * completed books, 4 the "for you" header; any other type is a plain "for you" book row. The
 * banner, the rank tabs, the countdown, the change button and add-to-shelf are set up by the host
 * through the listeners below.
 */
package com.cyvitia.novel.pro.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.baselib.ui.base.listgroup.MixTypeAdapter
import com.android.baselib.ui.base.listgroup.holder.ItemViewDelegate
import com.android.baselib.ui.base.listgroup.holder.ViewHolder
import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout
import com.bumptech.glide.Glide
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemFreeLimitHengBinding
import com.cyvitia.novel.pro.databinding.ItemHomeForYourListBinding
import com.cyvitia.novel.pro.databinding.ItemHomeMustReadBinding
import com.cyvitia.novel.pro.databinding.ItemHomeNewBookBinding
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.fragment.book_city.BannerDataAdapter
import com.cyvitia.novel.pro.ui.free.FreeEveryDayLimitActivity
import com.cyvitia.novel.pro.ui.free.FreeLimitActivity
import com.cyvitia.novel.pro.util.FreeCountDownUtil
import com.youth.banner.Banner

/**
 * Rows are tried against the registered delegates through isForViewType. Each section delegate
 * accepts only its own type, and the book-row delegate accepts every type outside SECTION_TYPES.
 * So a non-null row matches exactly one delegate, as long as the Config constants differ. ctx
 * supplies strings, layout managers and the activity starts.
 */
class RecommendAdapter(data: MutableList<NovelInfo>, var ctx: Activity) : MixTypeAdapter<NovelInfo>(ctx, data) {

    /**
     * Each listener stays null until its setter runs, and every call through one uses ?., so an
     * unset listener turns its action into a no-op.
     */
    private var bannerListener: ItemBannerListener? = null
    private var rankListener: ItemRankListener? = null
    private var freeLimitListener: ItemFreeLimitListener? = null
    private var bookShelfListener: ItemBookShelfListener? = null

    /**
     * The limited-time section whose remaining time last started the shared countdown; rebinding
     * the same section does not restart it.
     */
    private var countingItem: NovelInfo? = null

    /**
     * convert reads the listener field on each bind, so a new or null listener takes effect the
     * next time the row is bound.
     */
    fun setBannerListener(listener: ItemBannerListener?) {
        bannerListener = listener
    }

    fun setRankListener(listener: ItemRankListener?) {
        rankListener = listener
    }

    fun setFreeLimitListener(listener: ItemFreeLimitListener?) {
        freeLimitListener = listener
    }

    fun setItemBookShelfListener(listener: ItemBookShelfListener?) {
        bookShelfListener = listener
    }

    /**
     * The delegates are registered once, in construction, before any row is bound.
     */
    init {
        // There is no guard here, so initBanner runs again on every bind of the banner row.
        addItemViewDelegate(Config.HOME_BANNER, object : TypeDelegate(R.layout.item_home_banner, Config.HOME_BANNER) {
            @Suppress("UNCHECKED_CAST")
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                // A holder without a data binding leaves the row as inflated.
                val root = holder?.viewDataBinding?.root ?: return
                // Generic types are erased at runtime, so this cast only checks that the view is a
                // Banner.
                val banner = root.findViewById<View>(R.id.banner) as Banner<HomeBannerInfo, BannerDataAdapter>
                bannerListener?.initBanner(banner)
            }
        })
        addItemViewDelegate(Config.HOME_RANK, object : TypeDelegate(R.layout.item_home_rank, Config.HOME_RANK) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                val root = holder?.viewDataBinding?.root ?: return
                // The pager's adapter serves as the marker that initRank has already run for this
                // row view.
                val vpView = root.findViewById<ViewPager>(R.id.vp_view)
                // The rank pages load themselves, so the tabs are set up once per row view.
                if (vpView.adapter == null) {
                    // With no rank listener the pager keeps a null adapter, so the next bind
                    // offers the setup again.
                    rankListener?.initRank(root.findViewById(R.id.seg_tab), vpView)
                }
            }
        })
        addItemViewDelegate(Config.HOME_MUST_READ, object : TypeDelegate(R.layout.item_home_must_read, Config.HOME_MUST_READ) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                // If the binding is some other class, the row stays unbound.
                val binding = holder?.viewDataBinding as? ItemHomeMustReadBinding ?: return
                binding.tvCategory.text = ctx.getString(R.string.home_must_read)
                // The first book becomes the featured block and the rest go to the three-column
                // grid. For example, 7 books give 1 featured book and 6 grid cells in 2 rows.
                val list = item?.list
                val others = arrayListOf<NovelInfo>()
                if (!list.isNullOrEmpty()) {
                    val first = list[0]
                    binding.llMustRead.visibility = View.VISIBLE
                    binding.tvMustName.text = first.name
                    binding.tvMustScore.text = first.score.toString()
                    binding.tvMustDes.text = first.description
                    binding.tvMustType.text = first.category_name
                    binding.tvMustNum.text = first.total_views.toString()
                    Glide.with(binding.imgMust).load(first.thumb)
                        .placeholder(R.mipmap.img_default_loading).into(binding.imgMust)
                    binding.llMustRead.setOnClickListener { first.goBookDetail(it) }
                    // addAll copies the elements out of the subList view, so the grid adapter
                    // never shares item.list.
                    others.addAll(list.subList(1, list.size))
                } else {
                    // A null or empty list hides the featured block, and the grid below gets an
                    // empty list.
                    binding.llMustRead.visibility = View.GONE
                }
                // A fresh layout manager and adapter are attached on every bind, replacing
                // whatever a recycled view held.
                binding.rvMustRead.layoutManager = GridLayoutManager(ctx, 3)
                binding.rvMustRead.adapter = Adapter<NovelInfo>(BR.item, R.layout.item_home_must_read_other, others)
            }
        })
        // Both free sections share one layout; only the isLimit flag passed to bindFreeSection
        // tells them apart.
        addItemViewDelegate(Config.HOME_FREE_LIMIT, object : TypeDelegate(R.layout.item_free_limit_heng, Config.HOME_FREE_LIMIT) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                val binding = holder?.viewDataBinding as? ItemFreeLimitHengBinding ?: return
                bindFreeSection(binding, item, R.string.home_free_limit, true)
            }
        })
        addItemViewDelegate(Config.HOME_FREE_LIMIT_EVERYDAY, object : TypeDelegate(R.layout.item_free_limit_heng, Config.HOME_FREE_LIMIT_EVERYDAY) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                val binding = holder?.viewDataBinding as? ItemFreeLimitHengBinding ?: return
                bindFreeSection(binding, item, R.string.home_free_every_day, false)
            }
        })
        // A tap hands the row's item (possibly null) and its img_change icon to onChangeNewBook.
        addItemViewDelegate(Config.HOME_NEW_BOOK, object : TypeDelegate(R.layout.item_home_new_book, Config.HOME_NEW_BOOK) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                val binding = holder?.viewDataBinding as? ItemHomeNewBookBinding ?: return
                bindBookGrid(binding, item, R.string.home_new_book)
                binding.llChange.visibility = View.VISIBLE
                binding.llChange.setOnClickListener {
                    freeLimitListener?.onChangeNewBook(item, binding.root.findViewById(R.id.img_change))
                }
            }
        })
        // This row uses the new-book layout but hides the change button.
        addItemViewDelegate(Config.HOME_OVER_BOOK, object : TypeDelegate(R.layout.item_home_new_book, Config.HOME_OVER_BOOK) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                val binding = holder?.viewDataBinding as? ItemHomeNewBookBinding ?: return
                bindBookGrid(binding, item, R.string.home_over_book)
                binding.llChange.visibility = View.GONE
            }
        })
        // The header row shows its layout as is and binds nothing.
        addItemViewDelegate(Config.HOME_FOR_YOUR, object : TypeDelegate(R.layout.item_home_for_your, Config.HOME_FOR_YOUR) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
            }
        })
        // This is the catch-all delegate for plain book rows, matched by exclusion rather than by
        // one type.
        addItemViewDelegate(Config.HOME_FOR_YOUR_LIST, object : ItemViewDelegate<NovelInfo> {
            override fun getItemViewLayoutId(): Int = R.layout.item_home_for_your_list

            override fun isForViewType(item: NovelInfo?, position: Int): Boolean {
                // Null rows match neither this delegate nor any TypeDelegate.
                return item != null && item.type !in SECTION_TYPES
            }

            override fun getSpanCount(): Int = 0

            override fun isFullSpan(): Boolean = true

            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                val binding = holder?.viewDataBinding as? ItemHomeForYourListBinding ?: return
                // The layout's own expressions fill the book fields from the item.
                binding.setItem(item)
                binding.root.setOnClickListener { item?.goBookDetail(it) }
                // The feed's last row closes the white card with rounded bottom corners.
                if (position == mDatas.size - 1) {
                    binding.rlBg.setBackgroundResource(R.drawable.shape_rect_ffffff_bottom_left_right_12)
                } else {
                    binding.rlBg.setBackgroundResource(R.drawable.shape_rect_ffffff)
                }
            }
        })
    }

    /**
     * Title, book list and "more" link of a free section; the limited-time one also shows the
     * countdown, started from its remaining_time, and hands its views to onDoLimit.
     */
    private fun bindFreeSection(binding: ItemFreeLimitHengBinding, item: NovelInfo?, titleRes: Int, isLimit: Boolean) {
        val root = binding.root
        root.findViewById<TextView>(R.id.tv_title).setText(titleRes)
        root.findViewById<View>(R.id.ll_time).visibility = if (isLimit) View.VISIBLE else View.GONE
        if (isLimit && item != null) {
            // The comparison is by identity. Rebinding the same instance keeps the countdown
            // running, while a new NovelInfo with equal contents starts it again from its
            // remaining_time.
            if (countingItem !== item) {
                countingItem = item
                FreeCountDownUtil.start(item.remaining_time)
            }
            // The host is called on every limited-time bind, even when the countdown was not
            // restarted, so it always receives the binding currently on screen.
            freeLimitListener?.onDoLimit(binding)
        }
        root.findViewById<View>(R.id.ll_more).setOnClickListener {
            // "More" opens the limited-time list or the free-today list, according to isLimit.
            val target = if (isLimit) FreeLimitActivity::class.java else FreeEveryDayLimitActivity::class.java
            ctx.startActivity(Intent(ctx, target))
        }
        val rvFree = root.findViewById<RecyclerView>(R.id.rv_free)
        rvFree.layoutManager = LinearLayoutManager(ctx)
        // The books are copied into a new list, so the child adapter's list is never item.list
        // itself.
        val adapter = FreeLimitHomeAdapter(ArrayList(item?.list ?: emptyList()), ctx)
        // Add-to-shelf taps in the child list are relayed to the host's listener; without one they
        // do nothing.
        adapter.bookShelfListener = object : FreeLimitHomeAdapter.BookShelfListener {
            override fun addBookShelf(info: NovelInfo) {
                bookShelfListener?.addBookShelf(info)
            }
        }
        rvFree.adapter = adapter
    }

    /**
     * Title and three-column book grid of the new-book and completed-book sections.
     */
    private fun bindBookGrid(binding: ItemHomeNewBookBinding, item: NovelInfo?, titleRes: Int) {
        binding.tvCategory.setText(titleRes)
        // The shared layout's "more" link is hidden for both grid sections.
        binding.llMore.visibility = View.GONE
        binding.rvNewBook.layoutManager = GridLayoutManager(ctx, 3)
        // Adapter keeps and changes the list it is given, so passing a copy leaves item.list
        // untouched.
        binding.rvNewBook.adapter =
            Adapter<NovelInfo>(BR.item, R.layout.item_home_new_book_list, ArrayList(item?.list ?: emptyList()))
    }

    /**
     * Appends a further page of "for you" books. The notice starts at the old last row so it can
     * drop its rounded bottom.
     */
    fun addData(data: List<NovelInfo>) {
        // pos is the old last row. With 5 rows and 10 new ones, pos is 4, so the redraw includes
        // row 4, which then loses its rounded bottom.
        val pos = mDatas.size - 1
        mDatas.addAll(data)
        notifyItemRangeChanged(pos, itemCount)
    }

    /**
     * A section row kind, matched by the row's type; every section spans the full width.
     */
    abstract inner class TypeDelegate(var layoutId: Int, var itemType: Int) : ItemViewDelegate<NovelInfo> {
        override fun getItemViewLayoutId(): Int = layoutId

        override fun isForViewType(item: NovelInfo?, position: Int): Boolean {
            // Null rows never match a section.
            return item != null && item.type == itemType
        }

        override fun getSpanCount(): Int = 0

        override fun isFullSpan(): Boolean = true
    }

    /**
     * initBanner is called on every bind of the banner row with that row's Banner view.
     */
    interface ItemBannerListener {
        fun initBanner(banner: Banner<HomeBannerInfo, BannerDataAdapter>)
    }

    /**
     * initRank is called while the pager has no adapter. A host that sets one stops further calls
     * for that row view.
     */
    interface ItemRankListener {
        fun initRank(seg_tab: SlidingTabLayout, vp_view: ViewPager)
    }

    /**
     * onDoLimit runs on each limited-time bind. onChangeNewBook runs on a tap of the new-book
     * change button.
     */
    interface ItemFreeLimitListener {
        fun onDoLimit(binding: ItemFreeLimitHengBinding)
        fun onChangeNewBook(item: NovelInfo?, img: ImageView)
    }

    /**
     * addBookShelf is called with the book that was tapped in a free section's list.
     */
    interface ItemBookShelfListener {
        fun addBookShelf(novelInfo: NovelInfo)
    }

    companion object {
        /**
         * Every TypeDelegate type belongs here. A new section type left out would be accepted both
         * by its own delegate and by the book-row delegate.
         */
        private val SECTION_TYPES = intArrayOf(Config.HOME_BANNER, Config.HOME_RANK, Config.HOME_MUST_READ, Config.HOME_FOR_YOUR, Config.HOME_FREE_LIMIT, Config.HOME_FREE_LIMIT_EVERYDAY, Config.HOME_NEW_BOOK, Config.HOME_OVER_BOOK)
    }
}
