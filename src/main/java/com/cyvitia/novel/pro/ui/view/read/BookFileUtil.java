/*
 * Chapter text on the device, one UTF-8 file per chapter in a folder per book, in two places: the
 * reader's cache under Config.BOOK_CACHE_PATH (any chapter the reader has fetched, opened from
 * there page by page; the system may clear it) and the downloads under the app's files directory
 * (chapters the user downloaded to read offline). A chapter with no content writes no file.
 */
package com.cyvitia.novel.pro.ui.view.read;

import com.cyvitia.novel.pro.Config;
import com.cyvitia.novel.pro.MyApplication;
import com.cyvitia.novel.pro.db.entity.BookChapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class BookFileUtil {

    /** e.g. <cache>/book/12/345.txt for chapter 345 of book 12. */
    public static File getChapterFile(BookChapter chapter) {
        return new File(Config.INSTANCE.getBOOK_CACHE_PATH() + chapter.getBook_id(), chapter.getId() + ".txt");
    }

    /** e.g. <files>/download/12/345.txt for chapter 345 of book 12. */
    public static File getDownloadChapterFile(BookChapter chapter) {
        File bookDir = new File(new File(MyApplication.getInstance().getFilesDir(), "download"),
                String.valueOf(chapter.getBook_id()));
        return new File(bookDir, chapter.getId() + ".txt");
    }

    /** Writes the chapter's content to the reader's cache. */
    public static void cacheChapter(BookChapter chapter) {
        writeContent(getChapterFile(chapter), chapter);
    }

    /** Writes the chapter's content to the downloads. */
    public static void downloadChapter(BookChapter chapter) {
        writeContent(getDownloadChapterFile(chapter), chapter);
    }

    /** Puts the downloaded file's text into the chapter's content. */
    public static void readFileChapter(BookChapter chapter) {
        File file = getDownloadChapterFile(chapter);
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            chapter.setContent(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void writeContent(File file, BookChapter chapter) {
        String content = chapter.getContent();
        if (content == null || content.isEmpty()) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
