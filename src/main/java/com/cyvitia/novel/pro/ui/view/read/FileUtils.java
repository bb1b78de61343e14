/*
 * Where the app keeps files it can rebuild: the external cache directory when there is one, else
 * the internal cache directory. Config puts the reader's chapter cache (BOOK_CACHE_PATH) under it.
 */
package com.cyvitia.novel.pro.ui.view.read;

import android.content.Context;

import com.cyvitia.novel.pro.MyApplication;

import java.io.File;

public class FileUtils {

    /** The cache directory's path, without a trailing separator. */
    public static String getCachePath() {
        Context context = MyApplication.getInstance();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
