/*
 * The books whose chapters the reader buys automatically, kept beside the server's auto-buy list:
 * a row per book, stored when the user turns it on and deleted when it is turned off.
 */
package com.cyvitia.novel.pro.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyvitia.novel.pro.entity.AutoPayChapter;

public class AutoPayChapterRepository {
    private final NovelDbHelper helper;

    public AutoPayChapterRepository(NovelDbHelper helper) {
        this.helper = helper;
    }

    public void insert(AutoPayChapter chapter) {
        ContentValues values = new ContentValues();
        values.put("book_id", chapter.getBook_id());
        values.put("auto_pay", chapter.getAuto_pay());
        helper.getWritableDatabase().insertWithOnConflict("auto_pay_chapter", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The book's row, or null when automatic purchase is off for it. */
    public AutoPayChapter findId(int bookId) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT book_id, auto_pay FROM auto_pay_chapter WHERE book_id = ?",
                new String[]{String.valueOf(bookId)})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new AutoPayChapter(cursor.getInt(0), cursor.getInt(1));
        }
    }

    public void delete(AutoPayChapter chapter) {
        helper.getWritableDatabase().delete("auto_pay_chapter", "book_id = ?",
                new String[]{String.valueOf(chapter.getBook_id())});
    }
}
