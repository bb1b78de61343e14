/*
 * Renders a category page as one mixed list of NovelInfo rows, where each row's datatype picks one
 * of the delegates registered in init. The row kinds are a featured book with a grid of the rest,
 * a full-mark grid with a more link, two category grids and plain book rows. Every delegate is a
 * RecommendItemViewDelegate: it matches rows by datatype and hands its layout and span settings to
 * MixTypeAdapter. Grouped rows carry their books in item.list, and each bind builds a fresh inner
 * adapter and GridLayoutManager for them. addData appends later pages to the shared mDatas.
 */
package com.cyvitia.novel.pro.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.android.baselib.ui.base.listgroup.MixTypeAdapter
import com.android.baselib.ui.base.listgroup.holder.ItemViewDelegate
import com.android.baselib.ui.base.listgroup.holder.ViewHolder
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemCategoryTypeBinding
import com.cyvitia.novel.pro.databinding.ItemHomeForYourListBinding
import com.cyvitia.novel.pro.databinding.ItemHomeMustReadBinding
import com.cyvitia.novel.pro.databinding.ItemHomeNewBookBinding
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.forbid.Forbid18Activity
import com.cyvitia.novel.pro.ui.forbid.FullMarkBookActivity
import com.cyvitia.novel.pro.util.ConversionUtil
import com.cyvitia.novel.pro.util.ImageLoaderUtils

class CategoryAdapter(data: MutableList<NovelInfo>, ctx: Activity) : MixTypeAdapter<NovelInfo>(ctx, data) {
    /**
     * Each delegate is registered under the same number it uses as itemType, so a row whose
     * datatype matches none of these keys is claimed by no delegate here.
     */
    init {
        // Featured block: the first book of item.list fills the large card and the remaining books
        // go into a 3-column grid. The header label is fixed and viewLayout is hidden.
        addItemViewDelegate(Config.JINGPING_BOOK, object : RecommendItemViewDelegate(R.layout.item_home_must_read, Config.JINGPING_BOOK, 0, true) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                holder?.viewDataBinding?.run {
                    this as ItemHomeMustReadBinding
                    tvCategory.text = ctx.getString(R.string.jingping_book)
                    viewLayout.visibility = View.GONE
                    val list = item?.list
                    var newList = arrayListOf<NovelInfo>()
                    if (!list.isNullOrEmpty()) {
                        val novelInfo = list[0]
                        tvMustName.text = novelInfo.name
                        tvMustScore.text = novelInfo.score.toString()
                        tvMustDes.text = novelInfo.description
                        tvMustType.text = novelInfo.category_name
                        // Counts above 1000 go through ConversionUtil.toThousands with a "k"
                        // appended, and 1000 or less show the raw number. So 1000 prints as 1000,
                        // while 1001 is converted.
                        if (novelInfo.total_views > 1000) {
                            tvMustNum.text = "${ConversionUtil.toThousands(novelInfo.total_views)}k"
                        } else {
                            tvMustNum.text = novelInfo.total_views.toString()
                        }
                        ImageLoaderUtils.loadImageCenterCropWithRadius(imgMust, novelInfo.thumb,
                                5, R.mipmap.img_default_loading, R.mipmap.img_default_loading)
                        // Copies indices 1 to size-1. A list of 7 books puts 6 into the grid, and
                        // a single-book list leaves the grid empty.
                        for (i in 1 until list.size) {
                            newList.add(list[i])
                        }
                        llMustRead.setOnClickListener {
                            novelInfo.goBookDetail(it)
                        }
                    }

                    // Runs even when item.list is null or empty, in which case the grid is given
                    // an empty list.
                    rvMustRead.run {
                        layoutManager = GridLayoutManager(ctx, 3)
                        adapter = Adapter<NovelInfo>(BR.item, R.layout.item_home_must_read_other, newList)
                    }
                }
            }
        })
        // Full-mark block: shows every book of item.list in a 3-column grid, hides the change
        // button and shows the more link.
        addItemViewDelegate(Config.HOME_FULL_MARK_BOOK, object : RecommendItemViewDelegate(R.layout.item_home_new_book, Config.HOME_FULL_MARK_BOOK, 0, true) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                holder?.viewDataBinding?.run {
                    this as ItemHomeNewBookBinding
                    rvNewBook.layoutManager = GridLayoutManager(ctx, 3)
                    tvCategory.text = ctx.getString(R.string.full_mark_book)
                    llChange.visibility = View.GONE
                    llMore.visibility = View.VISIBLE

                    val list = arrayListOf<NovelInfo>()
                    // item.list is asserted non-null, so a non-null row of this type must carry a
                    // list.
                    item?.let { list.addAll(it.list!!) }

                    rvNewBook.adapter = Adapter<NovelInfo>(BR.item, R.layout.item_home_new_book_list, list)

                    llMore.setOnClickListener {
                        ctx.startActivity(Intent(ctx, FullMarkBookActivity::class.java))
                    }
                }
            }
        })
        // Category grid in two columns, filled through HomeRankListAdapter, which is created empty
        // and then given item.list via setList.
        addItemViewDelegate(Config.CATEGORT_TYPE, object : RecommendItemViewDelegate(R.layout.item_category_type, Config.CATEGORT_TYPE, 0, true) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                holder?.viewDataBinding?.run {
                    this as ItemCategoryTypeBinding
                    tvCategory.text = item?.category_title
                    rvCategory.run {
                        layoutManager = GridLayoutManager(ctx, 2)
                        val adapterLines = HomeRankListAdapter(arrayListOf())
                        adapter = adapterLines
                        adapterLines.setList(item?.list)
                    }
                }
            }
        })
        // Shares the type-6 layout but uses three columns and shows viewLayout and the llGoRank
        // link.
        addItemViewDelegate(Config.CATEGORT_18, object : RecommendItemViewDelegate(R.layout.item_category_type, Config.CATEGORT_18, 0, true) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                holder?.viewDataBinding?.run {
                    this as ItemCategoryTypeBinding
                    viewLayout.visibility = View.VISIBLE
                    llGoRank.visibility = View.VISIBLE
                    tvCategory.text = item?.category_title
                    rvCategory.run {
                        layoutManager = GridLayoutManager(ctx, 3)
                        val list = arrayListOf<NovelInfo>()
                        if (item != null) {
                            // Keeps at most the first three books. A list of 5 yields indices 0, 1
                            // and 2, and a list of 2 is copied whole.
                            if (item.list!!.size > 3) {
                                for (i in 0..2) {
                                    list.add(item.list!![i])
                                }
                            } else list.addAll(item.list!!)
                        }
                        adapter = Adapter<NovelInfo>(BR.item, R.layout.item_shiba_jin, list)
                    }
                    // llGoRank opens Forbid18Activity from the hosting Activity.
                    llGoRank.setOnClickListener {
                        ctx.startActivity(Intent(ctx, Forbid18Activity::class.java))
                    }
                }
            }
        })
        addItemViewDelegate(Config.HOME_FOR_YOUR, object : RecommendItemViewDelegate(R.layout.item_home_for_your, Config.HOME_FOR_YOUR, 0, true) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
            }
        })
        // Plain book row whose content comes from the layout's item variable through setItem.
        addItemViewDelegate(Config.HOME_FOR_YOUR_LIST, object : RecommendItemViewDelegate(R.layout.item_home_for_your_list, Config.HOME_FOR_YOUR_LIST, 0, true) {
            override fun convert(holder: ViewHolder?, item: NovelInfo?, position: Int) {
                holder?.viewDataBinding?.run {
                    this as ItemHomeForYourListBinding
                    setItem(item)
                    // Compares against the whole data list, so only the adapter's final row gets
                    // shape_rect_ffffff_bottom_left_right_12, whatever types sit before it. Every
                    // other row sets shape_rect_ffffff, which also clears the special background
                    // from a recycled holder that was previously last.
                    if (position == mDatas.size - 1) {
                        rlBg.setBackgroundResource(R.drawable.shape_rect_ffffff_bottom_left_right_12)
                    } else {
                        rlBg.setBackgroundResource(R.drawable.shape_rect_ffffff)
                    }
                }
            }
        })
    }

    fun addData(data: MutableList<NovelInfo>) {
        // pos is the index of the row that was last before appending. With 4 rows and 3 more
        // added, pos is 3: that row is redrawn so a type-0 row there rebinds its background, and
        // rows 4 to 6 are announced as inserted.
        var pos = mDatas.size - 1
        mDatas.addAll(data)
        if (pos >= 0) notifyItemChanged(pos)
        notifyItemRangeInserted(pos + 1, data.size)
    }

    /**
     * Shared base for every delegate: layoutId and the span values are returned to MixTypeAdapter
     * unchanged, and every delegate here passes spanSize 0 with fullSpan true.
     */
    abstract inner class RecommendItemViewDelegate(var layoutId: Int, var itemType: Int, var spanSize: Int, var fullSpan: Boolean) : ItemViewDelegate<NovelInfo> {
        override fun getItemViewLayoutId(): Int = layoutId

        /**
         * A row matches when its datatype equals itemType, and a null item matches no delegate.
         */
        override fun isForViewType(item: NovelInfo?, position: Int): Boolean {
            item?.run {
                return datatype == itemType
            }
            return false
        }

        override fun getSpanCount(): Int = spanSize


        override fun isFullSpan(): Boolean = fullSpan
    }
}
