/*
 * Holds the one OkHttpClient the app shares (downloads, and the base of the API client), created
 * on first use with 30-second timeouts.
 */
package com.android.baselib.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientUtil {
    private static OkHttpClientUtil okHttpClientUtil;
    private final OkHttpClient okHttpClient;

    public static synchronized OkHttpClientUtil instance() {
        if (okHttpClientUtil == null) {
            okHttpClientUtil = new OkHttpClientUtil();
        }
        return okHttpClientUtil;
    }

    private OkHttpClientUtil() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
