/*
 * App-wide state the screens share, held by MyApplication for the life of the app: the current
 * user, the flags one screen raises for another (shelf changed, welfare done, chapters bought in a
 * batch), and the device's stores of books, chapters and chapter downloads. Its viewModelScope
 * runs the download walks. Chapters are stored here as the lists and details arrive.
 */
package com.cyvitia.novel.pro.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.UserInfo;
import com.cyvitia.novel.pro.db.entity.BookChapter;
import com.cyvitia.novel.pro.entity.BookChapterListener;

import java.util.List;

public class DataViewModel extends ViewModel {
    private final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>(SpUserInfo.INSTANCE.getUserInfo());
    private final MutableLiveData<Boolean> refreshBookShelf = new MutableLiveData<>();
    private final MutableLiveData<Boolean> finishWelfare = new MutableLiveData<>();
    private final MutableLiveData<Boolean> batchPay = new MutableLiveData<>();

    private final BookChapterDao chapterDao;
    private final BookRepository bookRepository;
    private final UserChapterCacheRepository userChapterCacheRepository;
    private final UserCacheTaskRepository userCacheTaskRepository;

    public DataViewModel(NovelDbHelper helper) {
        chapterDao = new BookChapterDao(helper);
        bookRepository = new BookRepository(new BookDao(helper));
        userChapterCacheRepository = new UserChapterCacheRepository(helper);
        userCacheTaskRepository = new UserCacheTaskRepository(helper);
    }

    public MutableLiveData<UserInfo> getUserInfo() {
        return userInfo;
    }

    /** Set to true when the shelf changed, so the shelf reloads. */
    public MutableLiveData<Boolean> isRefreshBookShelf() {
        return refreshBookShelf;
    }

    /** Set to true when a welfare task was finished elsewhere, so the welfare screen reloads. */
    public MutableLiveData<Boolean> isFinishWelfare() {
        return finishWelfare;
    }

    /** Set to true when chapters were bought in a batch, so the reader reloads them. */
    public MutableLiveData<Boolean> isBatchPay() {
        return batchPay;
    }

    public BookRepository getBookRepository() {
        return bookRepository;
    }

    public UserChapterCacheRepository getUserChapterCacheRepository() {
        return userChapterCacheRepository;
    }

    public UserCacheTaskRepository getUserCacheTaskRepository() {
        return userCacheTaskRepository;
    }

    /** The stored chapter (without its text), or null when the device has none with this id. */
    public BookChapter getChapter(int chapterId) {
        return chapterDao.getChapter(chapterId);
    }

    public void updateChapter(BookChapter chapter) {
        chapterDao.insert(chapter);
    }

    /** Stores every chapter of the list; a missing list stores nothing. */
    public void updateChapter(List<BookChapter> chapters) {
        if (chapters == null) {
            return;
        }
        for (BookChapter chapter : chapters) {
            chapterDao.insert(chapter);
        }
    }

    /** Stores every chapter of the list, handing each to the listener once stored, then null. */
    public void updateChapter(List<BookChapter> chapters, BookChapterListener listener) {
        if (chapters != null) {
            for (BookChapter chapter : chapters) {
                chapterDao.insert(chapter);
                listener.bookChapter(chapter);
            }
        }
        listener.bookChapter(null);
    }
}
