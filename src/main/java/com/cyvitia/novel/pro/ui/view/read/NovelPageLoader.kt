/*
 * Supplies chapters, a cover page and end-of-chapter views to the base page loader. Chapters come
 * first from two in-memory maps (readable and locked), then from the download store, and otherwise
 * from the network. A network fetch caches the chapter, files it into a map and calls
 * sendLoadChapter, so the page can reopen or preload once the data arrives. End views are
 * registered in viewMap, stacked onto the last page of each chapter, hit-tested on touch and
 * removed again by type.
 */
package com.cyvitia.novel.pro.ui.view.read

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.db.entity.BookChapter
import com.cyvitia.novel.pro.ui.view.read.animation.ScrollPageAnim
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.BufferedReader
import java.io.FileReader

/*
 * Defines the log tag used by NovelPageLoader's Log calls.
 */
internal const val TAG = "NovelPageLoader"

class NovelPageLoader(pageView: PageView, isEnglish: Boolean) :
    PageLoader(pageView, isEnglish) {

    /**
     * Readable chapters by id, checked first by getCacheChapter.
     */
    val readableList = linkedMapOf<Int, BookChapter>()
    /**
     * Chapters fetched with isCanRead false. They stay here until clearPayList empties the map.
     */
    val payList = linkedMapOf<Int, BookChapter>()
    /**
     * End views keyed by type. Insertion order decides the order in which addEndView stacks them
     * on the last page.
     */
    val viewMap = linkedMapOf<Int, PageAddViewModel>()

    override fun hideAdView() {
        // Moves the view stored under READ_END_AD just below the visible area by setting its y to
        // the display height.
        viewMap[ReadPosition.READ_END_AD]?.view?.y = mDisplayHeight.toFloat()
    }

    override fun getChapterInfo(chapterId: Int): BookChapter? {
        // The apply block runs only on a cache miss, and it works on the download store's result.
        return getCacheChapter(chapterId) ?: MyApplication.instance.bookUtils.getDownloadChapter(chapterId)
            .apply {
                // Downloaded content is written to the chapter file cache and stored as readable,
                // with coins set to zero.
                if (hasChapterData(this)) {
                    BookFileUtil.cacheChapter(this)
                    this?.coins = 0
                    readableList[chapterId] = this!!
                } else {
                    val application = MyApplication.instance
                    // With no local content, the detail is fetched asynchronously. The return null
                    // inside the inline apply leaves getChapterInfo at once, and sendLoadChapter
                    // reacts later when the chapter arrives.
                    application.bookshelfPresent.getBookChapterDetail(chapterId) {
                        application.dataViewModel.updateChapter(it)
                        BookFileUtil.cacheChapter(it)
                        if (it.isCanRead) {
                            readableList[chapterId] = it
                        } else {
                            payList[chapterId] = it
                        }
                        sendLoadChapter(it)
                    }
                    return null
                }
            }
    }

    private fun sendLoadChapter(bookChapter: BookChapter) {
        if (mCurChapter != null) {
            if (bookChapter == mCurChapter) {
                return
            }
        }
        // If the current chapter id was waiting for this data, the page reopens it at the saved
        // progress, or at 0 when there is no current chapter.
        if (bookChapter.id == mCurChapterId) {
            skipToChapter(mCurChapterId, mCurChapter?.progress ?: 0)
            return
        }
        if (bookChapter.id == mCurChapter?.next_chapter_id) {
            preLoadNextChapter()
        }
    }

    fun removeBookmark(chapterId: Int): BookChapter? {
        // Only the in-memory copy is changed. The result is null when the chapter is in neither
        // map.
        val bookChapter = getCacheChapter(chapterId)
        if (bookChapter != null) {
            bookChapter.set_is_bookmark(0)
        }
        return bookChapter
    }

    fun getCacheChapter(chapterId: Int): BookChapter? {
        var bookChapter: BookChapter? = null
        // Readable chapters win when an id is in both maps.
        if (readableList[chapterId] != null) {
            bookChapter = readableList[chapterId]
        } else if (payList[chapterId] != null) {
            bookChapter = payList[chapterId]
        }
        return bookChapter
    }

    override fun getChapterReader(chapter: BookChapter): BufferedReader? {
        val chapterFile = BookFileUtil.getChapterFile(chapter)
        // Returns null when no cached chapter file exists. Otherwise the caller gets a new reader
        // and must close it.
        return if (!chapterFile.exists()) {
            null
        } else
            BufferedReader(FileReader(chapterFile))
    }

    override fun hasChapterData(chapter: BookChapter?): Boolean {
        return chapter != null && !chapter.content.isNullOrEmpty()
    }

    /**
     * 绘制首页：封面、书名和作者
     */
    override fun drawCoverPage(canvas: Canvas, txtPage: TxtPage?) {
        if (txtPage != null) {
            if (!txtPage.thumb.isNullOrEmpty()) {
                // The cover box is 84 by 128 dp, centred horizontally, with its bottom edge at the
                // vertical middle of the display.
                val width = ScreenUtils.dpToPx(84)
                val height = ScreenUtils.dpToPx(128)
                Glide.with(MyApplication.instance)
                    .asBitmap()
                    .load(txtPage.thumb)
                    .override(width, height)
                    .centerCrop()
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val src = Rect(0, 0, resource.width, resource.height)
                            val rectF = Rect(
                                mDisplayWidth / 2 - width / 2,
                                mDisplayHeight / 2 - height,
                                mDisplayWidth / 2 + width / 2,
                                mDisplayHeight / 2
                            )
                            // The bitmap arrives later. It is drawn only if the same page is still
                            // current, so a page turned in the meantime is not painted over.
                            if (mCurPage == txtPage)
                                canvas.drawBitmap(resource, src, rectF, null)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            Log.e(TAG, "onLoadCleared: ")
                        }
                    });
            }
            // The title starts one title size plus 10 dp below the middle, under the cover. The
            // author follows 10 dp below the wrapped title's height.
            val nameY = mDisplayHeight / 2 + mTitleSize + ScreenUtils.dpToPx(10)
            var height = 0
            txtPage.name.takeIf { !it.isNullOrEmpty() }?.let { name ->
                height = drawText(mTitlePaint, name, canvas, nameY, 0)
            }
            height += ScreenUtils.dpToPx(10)
            txtPage.author_name.takeIf { !it.isNullOrEmpty() }?.let { authorName ->
                drawText(mTextPaint, authorName, canvas, nameY + height, 0)
            }
        }
    }

    // 按可见宽度折行后居中绘制，返回绘制后的累计高度
    private fun drawText(
        paint: Paint,
        name: String,
        canvas: Canvas,
        nameY: Int,
        height: Int
    ): Int {
        val lines = mutableListOf<String>()
        var rest = name
        // breakText returns how many leading characters fit in mVisibleWidth. For a 25-character
        // name where 10 fit, the lines hold 10, 10 and 5 characters.
        while (rest.isNotEmpty()) {
            val measuredCount =
                paint.breakText(rest, true, mVisibleWidth.toFloat(), null)
            val line = rest.substring(0, measuredCount)
            lines.add(line)
            rest = rest.substring(measuredCount)
        }
        // The shared paint is switched to centre alignment and its previous alignment is restored
        // afterwards.
        val oldAlign = paint.textAlign
        paint.textAlign = Paint.Align.CENTER
        var y = height
        lines.forEach {
            canvas.drawText(
                it, (mDisplayWidth / 2).toFloat(),
                (nameY + y).toFloat(), paint
            )
            // Each line advances by the text size plus 3 dp, even with the title paint. Three
            // lines therefore return the starting height plus three such steps.
            y += ScreenUtils.dpToPx(3) + mTextSize
        }
        paint.textAlign = oldAlign
        return y
    }

    override fun hasPrevChapter(): Boolean {
        return mCurChapter?.hasPrevChapter() ?: false
    }

    override fun hasNextChapter(): Boolean {
        return mCurChapter?.hasNextChapter() ?: false
    }

    /**
     * 阅读底部广告
     */
    override fun addEndView(viewModel: PageAddViewModel) {
        Log.e(TAG, "addEndView: $viewModel")
        // A later view of the same type replaces the earlier one.
        viewMap[viewModel.type] = viewModel
        hideAdView()
    }

    /**
     * 左右滑动，或者上下滑动时，判断touch事件是否点击了自定义事件
     */
    override fun isClickCustomView(
        x: Int,
        y: Int,
        list: ArrayList<ScrollPageAnim.BitmapView>
    ): Boolean {
        if (mPageMode == PageMode.SCROLL) {
            for (child in list) {
                val fixY = y - child.endTop
                if (child.top < getMarginHeight())
                    break
                if (!child.isShowEndView) {
                    break
                }
            }
        } else {
            // In page-flip modes, each view model on the current page that has a listener is
            // tested with y made relative to its top. The first hit consumes the touch.
            mCurPage?.run {
                viewModels.forEach {
                    if (it.value.clickListener == null)
                        return@forEach
                    val fixY = y - it.value.top
                    if (clickEndView(x, fixY.toFloat(), it.value)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun clickEndView(x: Int, fixY: Float, viewModel: PageAddViewModel): Boolean {
        if (viewModel.clickListener == null)
            return false
        // The key of the hit rectangle is passed to onClick, so the listener learns which region
        // was tapped.
        viewModel.rectMap?.forEach {
            val rect = viewModel.rectMap!![it.key]
            if (rect != null && rect.contains(x, fixY.toInt())) {
                viewModel.clickListener.onClick(it.key)
                return true
            }
        }
        return false
    }

    /**
     * 把尾部视图放到最后一页，剩余高度不够时追加新页
     */
    override fun addEndView(list: MutableList<TxtPage>?) {
        // Expects a non-empty list, and places the end views on its last page.
        list ?: return
        var page = list[list.size - 1]
        viewMap.forEach {
            if (it.value.view != null) {
                // rHeight is the page's remaining height. When a view does not fit, a blank page
                // with the same title and the full visible height is appended. For example, 200 px
                // left and a 300 px view give a new page with mVisibleHeight minus 300.
                if (page.rHeight < it.value.view!!.height) {
                    val lastPage = page
                    page = TxtPage()
                    page.position = list.size
                    page.title = lastPage.title
                    page.lines = ArrayList()
                    page.titleLines = page.titleLines
                    page.rHeight = mVisibleHeight
                    list.add(page)
                }
                page.rHeight -= it.value.view!!.height
                // The page records each view model by type, which is how isClickCustomView and
                // removeAdView find it.
                page.viewModels.put(it.value.type, it.value)
            }
        }
    }

    fun getViewToBitmap(view: View?): Bitmap? {
        if (view != null)
            Log.e(TAG, "getViewToBitmap: ${view.width} $view")
        if (view != null)
            // A zero width or height gives null. Otherwise the view draws itself into a new
            // ARGB_8888 bitmap of its own size.
            if (view.width > 0 && view.height > 0) {
                val bitmap: Bitmap =
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                return bitmap
            }
        return null
    }

    override fun clearPayList() {
        // Afterwards, getChapterInfo no longer finds those locked chapters in memory and loads
        // them again.
        payList.clear()
    }

    override fun removeView(readEndAd: Int) {
        viewMap.remove(readEndAd);
        // The view is stripped from the previous, current and next chapter pages before the
        // visible page is redrawn.
        removeAdView(mPrePageList, readEndAd)
        removeAdView(mCurPageList, readEndAd)
        removeAdView(mNextPageList, readEndAd)
        mPageView.refreshCurrentPage()
        return
    }

    private fun removeAdView(list: MutableList<TxtPage>?, type: Int) {
        if (list.isNullOrEmpty())
            return
        val page = list[list.size - 1]
        page?.viewModels?.remove(type)
        // A last page left with no view models and no text is removed from the list.
        if (page?.viewModels.isNullOrEmpty() && page?.lines.isNullOrEmpty()) {
            list.remove(page)
        }
    }

}
