/*
 * Each user's chapter downloads, a row per user and chapter (status 0 waiting, 1 downloaded, 2 not
 * bought). The download walk stores a row for every chapter of the book and then fetches the
 * waiting ones in chapter order; the download screens list the books and chapters downloaded.
 */
package com.cyvitia.novel.pro.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyvitia.novel.pro.db.entity.Book;
import com.cyvitia.novel.pro.db.entity.BookChapter;
import com.cyvitia.novel.pro.db.entity.UserChapterCache;

import java.util.ArrayList;
import java.util.List;

public class UserChapterCacheRepository {
    private final NovelDbHelper helper;

    public UserChapterCacheRepository(NovelDbHelper helper) {
        this.helper = helper;
    }

    /** Stores the row in place of the one for the same user and chapter. */
    public void insert(UserChapterCache cache) {
        ContentValues values = new ContentValues();
        if (cache.getId() != null) {
            values.put("id", cache.getId());
        }
        values.put("user_id", cache.getUserId());
        values.put("book_id", cache.getBookId());
        values.put("chapter_id", cache.getChapterId());
        values.put("title", cache.getTitle());
        values.put("sort", cache.getSort());
        values.put("status", cache.getStatus());
        long id = helper.getWritableDatabase().insertWithOnConflict("user_chapter_cache", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        if (id != -1) {
            cache.setId((int) id);
        }
    }

    /** True when the user has the chapter downloaded. */
    public boolean getChapterIsDownload(String userId, int chapterId) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT 1 FROM user_chapter_cache WHERE user_id = ? AND chapter_id = ? AND status = 1",
                new String[]{userId, String.valueOf(chapterId)})) {
            return cursor.moveToFirst();
        }
    }

    /** The user's downloaded chapters of the book, in chapter order, each marked isDownload. */
    public List<BookChapter> getChapterList(String userId, int bookId) {
        List<BookChapter> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT c.* FROM user_chapter_cache u JOIN book_chapter c ON c.id = u.chapter_id"
                        + " WHERE u.user_id = ? AND u.book_id = ? AND u.status = 1 ORDER BY c.sort",
                new String[]{userId, String.valueOf(bookId)})) {
            while (cursor.moveToNext()) {
                BookChapter chapter = BookChapterDao.read(cursor);
                chapter.setDownload(true);
                list.add(chapter);
            }
        }
        return list;
    }

    /** The books of which the user has at least one chapter downloaded. */
    public List<Book> getBookCache(String userId) {
        List<Book> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT * FROM book WHERE id IN"
                        + " (SELECT book_id FROM user_chapter_cache WHERE user_id = ? AND status = 1) ORDER BY id",
                new String[]{userId})) {
            while (cursor.moveToNext()) {
                list.add(BookDao.read(cursor));
            }
        }
        return list;
    }

    /**
     * The first chapter of the book after chapterId (by id) still waiting to be downloaded, or
     * null when none is left.
     */
    public UserChapterCache getNeedDownloadChapter(int userId, int bookId, int chapterId) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT * FROM user_chapter_cache WHERE user_id = ? AND book_id = ? AND status = 0"
                        + " AND chapter_id > ? ORDER BY chapter_id LIMIT 1",
                new String[]{String.valueOf(userId), String.valueOf(bookId), String.valueOf(chapterId)})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new UserChapterCache(
                    cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("user_id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("book_id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("sort")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("status")));
        }
    }
}
