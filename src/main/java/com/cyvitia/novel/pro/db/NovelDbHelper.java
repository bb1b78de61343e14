/*
 * The app's SQLite database on the device (novel.db): the books and chapters the user opened, each
 * user's chapter downloads (a row per chapter, status 0 waiting, 1 downloaded, 2 not bought) and
 * the running download walks, the books with automatic chapter purchase, and the search history.
 */
package com.cyvitia.novel.pro.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NovelDbHelper extends SQLiteOpenHelper {
    private static final String NAME = "novel.db";
    private static final int VERSION = 1;

    public NovelDbHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE book (id INTEGER PRIMARY KEY, name TEXT NOT NULL, thumb TEXT NOT NULL,"
                + " author_name TEXT NOT NULL, description TEXT NOT NULL, category_name TEXT NOT NULL,"
                + " bookshelf INTEGER NOT NULL, chapter_id INTEGER NOT NULL, finish INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE book_chapter (id INTEGER PRIMARY KEY, book_id INTEGER NOT NULL,"
                + " title TEXT NOT NULL, coins INTEGER NOT NULL, sort INTEGER NOT NULL, words INTEGER NOT NULL,"
                + " pre_chapter_id INTEGER NOT NULL, next_chapter_id INTEGER NOT NULL, is_end INTEGER NOT NULL,"
                + " is_bookmark INTEGER NOT NULL, open_line INTEGER NOT NULL, updated INTEGER NOT NULL,"
                + " progress INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX book_chapter_book ON book_chapter (book_id)");
        db.execSQL("CREATE TABLE user_chapter_cache (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " user_id INTEGER NOT NULL, book_id INTEGER NOT NULL, chapter_id INTEGER NOT NULL,"
                + " title TEXT NOT NULL, sort INTEGER NOT NULL, status INTEGER NOT NULL,"
                + " UNIQUE (user_id, chapter_id))");
        db.execSQL("CREATE TABLE user_cache_task (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " user_id INTEGER NOT NULL, book_id INTEGER NOT NULL, page INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE auto_pay_chapter (book_id INTEGER PRIMARY KEY, auto_pay INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE search (name TEXT PRIMARY KEY, time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Everything here can be fetched again, so a new version starts from empty tables.
        for (String table : new String[]{"book", "book_chapter", "user_chapter_cache", "user_cache_task",
                "auto_pay_chapter", "search"}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
