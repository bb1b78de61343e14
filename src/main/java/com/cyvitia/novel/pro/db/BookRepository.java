/*
 * The books kept on the device: the detail screen stores each book it loads, and the shelf
 * actions mark whether it is on the shelf (bookshelf 1) or not (0).
 */
package com.cyvitia.novel.pro.db;

import com.cyvitia.novel.pro.db.entity.Book;

public class BookRepository {
    private final BookDao dao;

    public BookRepository(BookDao dao) {
        this.dao = dao;
    }

    public BookDao getDao() {
        return dao;
    }

    /** The stored book, or null when the device has none with this id. */
    public Book getBook(int id) {
        return dao.getBook(id);
    }

    /** Stores the book in place of any earlier copy; a missing book (null) stores nothing. */
    public void insert(Book book) {
        if (book != null) {
            dao.insert(book);
        }
    }

    public void setBookshelf(int id, int bookshelf) {
        dao.setBookshelf(id, bookshelf);
    }
}
