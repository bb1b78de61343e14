/*
 * Reads and writes the book table: one row per book id, replaced whole on insert.
 */
package com.cyvitia.novel.pro.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyvitia.novel.pro.db.entity.Book;

/**
 * Maps a Book to the book table column by column; read is package-level so other classes here can
 * build Books from their own cursors, as the downloaded-books query does.
 */
public class BookDao {
    private final NovelDbHelper helper;

    public BookDao(NovelDbHelper helper) {
        this.helper = helper;
    }

    /** The stored book, or null when the device has none with this id. */
    public Book getBook(int id) {
        // The id goes in as a bound argument, and try-with-resources closes the cursor even when
        // read throws.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT * FROM book WHERE id = ?", new String[]{String.valueOf(id)})) {
            // id is the primary key, so there is at most one row; moveToFirst is false on none,
            // giving null.
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    public void insert(Book book) {
        ContentValues values = new ContentValues();
        values.put("id", book.getId());
        values.put("name", book.getName());
        values.put("thumb", book.getThumb());
        values.put("author_name", book.getAuthor_name());
        values.put("description", book.getDescription());
        values.put("category_name", book.getCategory_name());
        values.put("bookshelf", book.getBookshelf());
        values.put("chapter_id", book.getChapter_id());
        values.put("finish", book.getFinish());
        // CONFLICT_REPLACE drops any row with the same id and writes this one whole, so every
        // column comes from the given Book; a Book with bookshelf 0 takes a shelved book off the
        // shelf.
        helper.getWritableDatabase().insertWithOnConflict("book", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void setBookshelf(int id, int bookshelf) {
        ContentValues values = new ContentValues();
        values.put("bookshelf", bookshelf);
        // Only the bookshelf column changes; with no row for the id nothing is written and no row
        // is made.
        helper.getWritableDatabase().update("book", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The cursor must already sit on a row carrying every book column by name;
     * getColumnIndexOrThrow throws when one is absent.
     */
    static Book read(Cursor cursor) {
        Book book = new Book();
        book.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        book.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        book.setThumb(cursor.getString(cursor.getColumnIndexOrThrow("thumb")));
        book.setAuthor_name(cursor.getString(cursor.getColumnIndexOrThrow("author_name")));
        book.setDescription(cursor.getString(cursor.getColumnIndexOrThrow("description")));
        book.setCategory_name(cursor.getString(cursor.getColumnIndexOrThrow("category_name")));
        book.setBookshelf(cursor.getInt(cursor.getColumnIndexOrThrow("bookshelf")));
        book.setChapter_id(cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id")));
        book.setFinish(cursor.getInt(cursor.getColumnIndexOrThrow("finish")));
        return book;
    }
}
