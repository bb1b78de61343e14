/*
 * Closes a reader or stream quietly; PageLoader closes each chapter reader with it once the
 * chapter is split into pages.
 */
package com.cyvitia.novel.pro.ui.view.read;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {

    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
