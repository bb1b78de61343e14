/*
 * Small UI helpers: debug logging, dp to pixel conversion, and running code on the main thread.
 */
package com.android.baselib.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UIHelper {
    private static final String TAG = "UIHelper";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showLog(String msg) {
        showLog(TAG, msg);
    }

    public static void showLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Rounds to the nearest pixel: 15dp at density 1.5 gives 23.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Runs at once when called on the main thread, otherwise posts to it.
     */
    public static void runOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
