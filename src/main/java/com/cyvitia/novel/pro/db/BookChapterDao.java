/*
 * Reads and writes the book_chapter table: one row per chapter id, replaced whole on insert. The
 * text itself is not kept here but in files (BookFileUtil).
 */
package com.cyvitia.novel.pro.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyvitia.novel.pro.db.entity.BookChapter;

public class BookChapterDao {
    private final NovelDbHelper helper;

    public BookChapterDao(NovelDbHelper helper) {
        this.helper = helper;
    }

    /** The stored chapter without its text, or null when the device has none with this id. */
    public BookChapter getChapter(int id) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT * FROM book_chapter WHERE id = ?", new String[]{String.valueOf(id)})) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    public void insert(BookChapter chapter) {
        ContentValues values = new ContentValues();
        values.put("id", chapter.getId());
        values.put("book_id", chapter.getBook_id());
        values.put("title", chapter.getTitle());
        values.put("coins", chapter.getCoins());
        values.put("sort", chapter.getSort());
        values.put("words", chapter.getWords());
        values.put("pre_chapter_id", chapter.getPre_chapter_id());
        values.put("next_chapter_id", chapter.getNext_chapter_id());
        values.put("is_end", chapter.is_end());
        values.put("is_bookmark", chapter.is_bookmark());
        values.put("open_line", chapter.getOpen_line());
        values.put("updated", chapter.getUpdated());
        values.put("progress", chapter.getProgress());
        helper.getWritableDatabase().insertWithOnConflict("book_chapter", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Reads the chapter columns of the current row (the table's own or joined under the same names). */
    static BookChapter read(Cursor cursor) {
        BookChapter chapter = new BookChapter();
        chapter.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        chapter.setBook_id(cursor.getInt(cursor.getColumnIndexOrThrow("book_id")));
        chapter.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        chapter.setCoins(cursor.getInt(cursor.getColumnIndexOrThrow("coins")));
        chapter.setSort(cursor.getInt(cursor.getColumnIndexOrThrow("sort")));
        chapter.setWords(cursor.getInt(cursor.getColumnIndexOrThrow("words")));
        chapter.setPre_chapter_id(cursor.getInt(cursor.getColumnIndexOrThrow("pre_chapter_id")));
        chapter.setNext_chapter_id(cursor.getInt(cursor.getColumnIndexOrThrow("next_chapter_id")));
        chapter.set_end(cursor.getInt(cursor.getColumnIndexOrThrow("is_end")));
        chapter.set_is_bookmark(cursor.getInt(cursor.getColumnIndexOrThrow("is_bookmark")));
        chapter.setOpen_line(cursor.getInt(cursor.getColumnIndexOrThrow("open_line")));
        chapter.setUpdated(cursor.getLong(cursor.getColumnIndexOrThrow("updated")));
        chapter.setProgress(cursor.getInt(cursor.getColumnIndexOrThrow("progress")));
        return chapter;
    }
}
