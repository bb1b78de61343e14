/*
 * Queues log lines and writes them to the Android log from one background thread, in the order
 * they were added, so callers never wait on logging. Several values given at once are joined by
 * spaces on one line.
 */
package com.android.baselib.util.log;

import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class MyLogQueue {
    private static final String TAG = "MyLogQueue";
    private static final BlockingQueue<String> queue = new LinkedBlockingQueue<>();
    private static Thread writer;

    public static void add(Object content) {
        put(String.valueOf(content));
    }

    public static void add(Object... contents) {
        put(join(contents));
    }

    public static void add(Object first, Object second) {
        put(join(first, second));
    }

    private static String join(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(content);
        }
        return sb.toString();
    }

    private static synchronized void put(String line) {
        queue.offer(line);
        if (writer == null) {
            writer = new Thread(MyLogQueue::write, TAG);
            writer.setDaemon(true);
            writer.start();
        }
    }

    private static void write() {
        try {
            while (true) {
                Log.i(TAG, queue.take());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
