/*
 * Runs a book's offline download, from batch purchase through chapter discovery to per-chapter
 * file caching, and shows the add and remove bookshelf dialogs. downloadBook checks what can be
 * bought, then either buys chapters or goes straight to startDownload. checkChapter walks the
 * chapter list page by page and records a cache row per chapter. downloadChapters then fetches the
 * pending chapters one at a time. The downloadList field is shared across these steps, so a book
 * already being downloaded is not started twice.
 */
package com.cyvitia.novel.pro.util

import android.app.Activity
import android.app.Fragment
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.android.baselib.context.AppContext
import com.android.baselib.ui.base.BindingActivity
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.db.entity.BookChapter
import com.cyvitia.novel.pro.db.entity.UserCacheTask
import com.cyvitia.novel.pro.db.entity.UserChapterCache
import com.cyvitia.novel.pro.entity.BookChapterListener
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.ui.view.read.BookFileUtil
import com.cyvitia.novel.pro.util.dialog.SimpleDialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BookUtils(val presenter: BookshelfPresent) {
    val TAG = "BookUtils"
    /**
     * Book ids whose download is running: added in startDownload and removed only when
     * downloadChapters finds nothing left to fetch.
     */
    val downloadList = mutableListOf<Int>()


    /**
     * True when getDownloadChapter finds no usable cached chapter, i.e. when it returns null.
     */
    fun isDownloadChapter(chapterId: Int) = getDownloadChapter(chapterId) == null

    /**
     * Returns a chapter only if three checks pass: the cache repository marks it downloaded for
     * the current user, the chapter row exists, and its download file is on disk. The file is read
     * into the chapter before it is returned.
     */
    fun getDownloadChapter(chapterId: Int): BookChapter? {
        val dataViewModel = MyApplication.instance.dataViewModel
        val download = dataViewModel!!.userChapterCacheRepository.getChapterIsDownload(
            SpUserInfo.checkId(), chapterId
        )
        if (!download) {
            return null
        }
        val chapter = dataViewModel.getChapter(chapterId)
        if (chapter != null && BookFileUtil.getDownloadChapterFile(chapter).exists()) {
            BookFileUtil.readFileChapter(chapter)
            return chapter
        }
        return null
    }

    fun downloadBook(bookId: Int, chapterId: Int, type: Int = -1, selChapterNum: Int) {
        // A second request for a book that is still downloading only repeats the start toast.
        if (downloadList.contains(bookId)) {
            downloadStart()
            return
        }
        presenter.getBookChapterCanBuyForBook(bookId) { info ->
            // -1 means no chapters selected for purchase: just download what is available
            if (selChapterNum == -1) {
                // Type 0 counts a "continue download" click in analytics before downloading.
                if (type == 0) {
                    MyApplication.analytics.setCatalogue("继续下载点击量")
                }
                startDownload(bookId, SpUserInfo.checkId().toInt())
            } else {
                buyAndDownLoad(bookId, chapterId, selChapterNum, type)
            }
        }
    }

    /**
     * Shows the purchase result text first. Only a "success" status goes on. Type 0 just flips the
     * shared batch-pay flag and starts no download. Any other type refreshes the user info and
     * then starts downloading.
     */
    fun buyAndDownLoad(bookId: Int, chapterId: Int, num: Int, type: Int) {
        presenter.getBookBatchBuy(bookId, chapterId, num) { sr: SimpleReturn ->
            AppContext.showToast(sr.desc)
            if (sr.status.equals("success")) {
                if (type == 0) {
                    MyApplication.instance.dataViewModel.isBatchPay().value = true
                } else {
                    MyApplication.pay.updateUserInfo()
                    startDownload(bookId, SpUserInfo.checkId().toInt())
                }
            }
        }

    }

    fun downloadStart() = showToast(R.string.download_start)

    fun downloadEnd() = showToast(R.string.download_done)

    /**
     * Shows a long Toast, using a string from the application's activity resources.
     */
    fun showToast(strId: Int) {
        val context = MyApplication.instance
        val string = context.activityResources.getString(strId)
        Toast.makeText(context, string, Toast.LENGTH_LONG).show()
    }


    fun startDownload(bookId: Int, userId: Int) {
        // The bookId is added before the chapter walk begins, so downloadBook calls made during
        // the walk return early.
        downloadStart()
        downloadList.add(bookId)
        checkChapter(bookId, userId)
    }

    // Loads the chapter list page by page and records the cache state of every chapter;
    // once an empty page comes back the actual chapter download starts.
    fun checkChapter(bookId: Int, userId: Int, page: Int = 1) {
        // A task row stores the page being fetched, so the latest inserted row shows how far the
        // walk has got.
        val userCacheTask = UserCacheTask(null, userId, bookId, page)
        val application = MyApplication.instance
        application.dataViewModel.viewModelScope.launch {
            // Each page waits one second before it is requested, so a book with 5 pages spends at
            // least 5 seconds listing chapters.
            delay(1000)
            Log.i(TAG, "checkChapter: ${bookId} ${page}")
            application.dataViewModel!!.userCacheTaskRepository.insert(userCacheTask)
            application.bookshelfPresent!!.getBookChapter(bookId, page) { info ->
                if (info.items == null || info.items.isEmpty()) {
                    application.dataViewModel.userCacheTaskRepository.del(userId, bookId)
                    downloadChapters(userId, bookId)
                } else
                    application.dataViewModel.updateChapter(
                        info.items,
                        object : BookChapterListener {
                            override fun bookChapter(bookChapter: BookChapter?) {
                                // A null callback from updateChapter triggers the request for the
                                // next page.
                                if (bookChapter == null) {
                                    checkChapter(bookId, userId, page + 1)
                                } else {
                                    // 0: to download, 1: already downloaded, 2: not readable
                                    var status = 0
                                    val file = BookFileUtil.getDownloadChapterFile(bookChapter)
                                    // Unreadable wins over file presence: a locked chapter with a
                                    // file on disk still gets status 2. A readable chapter with a
                                    // file gets 1, and the rest get 0.
                                    if (!bookChapter.isCanRead) {
                                        status = 2
                                    } else if (file.exists()) {
                                        status = 1
                                    }
                                    val cache = UserChapterCache.copy(userId, bookChapter, status)
                                    Log.e(TAG, "bookChapter: $cache")
                                    application.dataViewModel.userChapterCacheRepository.insert(cache)
                                }
                            }
                        })
            }
        }
    }

    // Downloads the next pending chapter after chapterId, one at a time, until none is left.
    private fun downloadChapters(userId: Int, bookId: Int, chapterId: Int = 0) {
        // Each step waits one second, so 30 pending chapters take at least 30 seconds.
        val application = MyApplication.instance
        application.dataViewModel.viewModelScope.launch {
            delay(1000)
            Log.i(TAG, "downloadChapters: bookId $bookId chapterId $chapterId")
            // Looks up the next chapter still waiting to be downloaded after chapterId. Null means
            // none are left.
            application.dataViewModel!!.userChapterCacheRepository.getNeedDownloadChapter(
                userId,
                bookId,
                chapterId
            )?.run {
                Log.e(
                    TAG,
                    "downloadChapters:  ${this.chapterId} $this"
                )
                // Shadows the parameter with the found record's id, which is used for the detail
                // request.
                val chapterId = this.chapterId
                presenter.getBookChapterDetail(
                    chapterId
                ) { chapter ->
                    BookFileUtil.cacheChapter(chapter)
                    BookFileUtil.downloadChapter(chapter)
                    application.dataViewModel.updateChapter(chapter)
                    // The cache row is saved with status 1 before recursing. The next lookup
                    // starts after this chapter's id, so the chain moves forward one chapter per
                    // call.
                    this.status = 1
                    application.dataViewModel.userChapterCacheRepository.insert(this)
                    Log.e(
                        TAG,
                        "getBookChapterDetail:  ${this.chapterId} $this"
                    )
                    downloadChapters(userId, bookId, this.chapterId)
                }
            }
                ?: run {
                    // Runs only when no pending chapter remains: the done toast is shown and the
                    // book can be downloaded again.
                    downloadEnd()
                    downloadList.remove(bookId)
                }
        }
    }

    /**
     * windowObject may be any activity or fragment kind that getActivity accepts. With no activity
     * found, it logs and shows no dialog. After the server call returns, onClickListener is
     * invoked with a null view.
     */
    fun addBookshelf(windowObject: Any, bookId: Int, chapterId: Int, onClickListener: View.OnClickListener) {
        val context = getActivity(windowObject)
        if (context == null) {
            Log.e(TAG, "addBookshelf: context is null ")
            return
        }
        val lifecycleOwner = getLifecycleOwner(windowObject)
        val function: ((View) -> Unit) = { view ->
            presenter.addBookshelf(bookId, chapterId) { sr ->
                lifecycleOwner?.lifecycle
                lifecycleOwner?.lifecycleScope
                onClickListener.onClick(null)
            }
        }
        SimpleDialog.addBookshelf(context, function)
    }

    /**
     * chapterIds is a comma-separated id list sent to the server in one call. Each id is then
     * marked as off the bookshelf in the local book repository.
     */
    fun delbookshelf(windowObject: Any, chapterIds: String, onClickListener: View.OnClickListener) {
        val context = getActivity(windowObject)
        if (context == null) {
            Log.e(TAG, "addBookshelf: context is null ")
            return
        }
        getLifecycleOwner(windowObject)
        val function: ((View) -> Unit) = { view ->
            presenter.delbookshelf(chapterIds) { sr ->
                onClickListener.onClick(null)
                // Entries that fail to parse as integers are skipped silently, so "12,,34" updates
                // only 12 and 34.
                chapterIds.split(",").forEach {
                    try {
                        MyApplication.instance.dataViewModel!!.bookRepository.setBookshelf(
                            Integer.parseInt(it), 0
                        )
                    } catch (e: NumberFormatException) {
                    }
                }
            }
        }
        SimpleDialog.delbookshelf(context, function)
    }

    /**
     * BindingActivity and BindingFragment are checked before the plain Activity and Fragment
     * kinds. Framework and androidx fragments both resolve to their host activity, which is null
     * when the fragment is detached. Any other object gives null.
     */
    private fun getActivity(windowObject: Any): Activity? {
        return if (windowObject is BindingActivity<*, *>) {
            windowObject
        } else if (windowObject is BindingFragment<*, *>) {
            windowObject.activity
        } else if (windowObject is Activity) {
            windowObject
        } else if (windowObject is Fragment) {
            windowObject.activity
        } else if (windowObject is androidx.fragment.app.Fragment) {
            windowObject.activity
        } else null
    }

    /**
     * Returns the object only when it implements LifecycleOwner, otherwise null.
     */
    private fun getLifecycleOwner(windowObject: Any): LifecycleOwner? {
        return if (windowObject is LifecycleOwner) {
            windowObject
        } else null
    }
}
