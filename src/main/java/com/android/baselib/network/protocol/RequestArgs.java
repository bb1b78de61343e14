/*
 * Collects a request's arguments as string pairs and builds the text sent in the `data` header:
 * the JSON object of all pairs, URL-encoded as UTF-8 (OkHttp refuses header values that are not
 * ASCII). Every request carries service, version_code and os_type; add chains further pairs, a
 * later value replacing an earlier one of the same key, and a null value is left out.
 */
package com.android.baselib.network.protocol;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestArgs {
    private static final Gson GSON = new Gson();

    private final Map<String, String> args = new LinkedHashMap<>();

    public RequestArgs(String service, int version_code, String osType) {
        args.put("service", service);
        args.put("version_code", String.valueOf(version_code));
        args.put("os_type", osType);
    }

    /**
     * 安卓端的请求参数
     */
    public static RequestArgs getOsType(String service, int versionCode) {
        return new RequestArgs(service, versionCode, "android");
    }

    public RequestArgs add(String key, String value) {
        args.put(key, value);
        return this;
    }

    /**
     * For example {"service":"App.Book.Search","keyword":"书"} becomes
     * %7B%22service%22%3A%22App.Book.Search%22%2C%22keyword%22%3A%22%E4%B9%A6%22%7D.
     */
    public String build() {
        try {
            return URLEncoder.encode(GSON.toJson(args), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
