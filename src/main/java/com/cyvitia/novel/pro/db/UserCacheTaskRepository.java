/*
 * The running chapter-list walks of book downloads: a row per page reached (the newest row shows
 * how far a walk has got), removed for the book when its walk is done.
 */
package com.cyvitia.novel.pro.db;

import android.content.ContentValues;

import com.cyvitia.novel.pro.db.entity.UserCacheTask;

public class UserCacheTaskRepository {
    private final NovelDbHelper helper;

    public UserCacheTaskRepository(NovelDbHelper helper) {
        this.helper = helper;
    }

    public void insert(UserCacheTask task) {
        ContentValues values = new ContentValues();
        if (task.getId() != null) {
            values.put("id", task.getId());
        }
        values.put("user_id", task.getUserId());
        values.put("book_id", task.getBookId());
        values.put("page", task.getPage());
        long id = helper.getWritableDatabase().insert("user_cache_task", null, values);
        if (id != -1) {
            task.setId((int) id);
        }
    }

    /** Removes every row of the user's walk through the book. */
    public void del(int userId, int bookId) {
        helper.getWritableDatabase().delete("user_cache_task", "user_id = ? AND book_id = ?",
                new String[]{String.valueOf(userId), String.valueOf(bookId)});
    }
}
