/*
 * Downloads a URL into a named file in a given directory through the shared OkHttp client, with
 * the call wrapped by Firebase Performance's enqueue so it is monitored. The call is asynchronous,
 * so all listener callbacks run on OkHttp's callback thread rather than the caller's. The response
 * body is streamed to disk in 2 KB chunks, reporting a percentage after each chunk (when the length
 * is known) and the file on completion; an error status fails the download.
 */
package com.android.baselib.util.jdownload;

import com.android.baselib.util.OkHttpClientUtil;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/*
 * 普通的文件下载
 * */
class SimpleDownload {
    /**
     * Single shared instance, created by the first get() call and returned by every later call.
     */
    private static SimpleDownload instance;

    public static SimpleDownload get() {
        if (instance == null) {
            instance = new SimpleDownload();
        }
        return instance;
    }

    private SimpleDownload() {

    }

    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        FirebasePerfOkHttpClient.enqueue(OkHttpClientUtil.instance().getOkHttpClient().newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                long total = 0;
                int len = 0;
                FileOutputStream fos = null;
                ResponseBody responseBody = null;
                // 储存下载文件的目录
                File dir = new File(destFileDir);
                // mkdirs also creates missing parents; if the directory still can't be made,
                // opening the FileOutputStream throws and the error reaches onDownloadFailed.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                try {
                    responseBody = response.body();
                    // With no body the method returns without calling any listener method; the
                    // finally block still runs.
                    if (responseBody == null) {
                        return;
                    }
                    // An error status (e.g. 404, 500) carries an error page, not the file.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    is = responseBody.byteStream();
                    // The declared body length in bytes, used as the denominator of the progress
                    // percentage.
                    long contentLength = responseBody.contentLength();
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        total += len;
                        // Float math avoids integer division truncating to zero, e.g. 1024 of 4096
                        // bytes gives 0.25 * 100 = 25.
                        int progress = (int) (total * 1.0f / contentLength * 100);
                        // 下载中; an unsized body (length -1 or 0) reports no percentage.
                        if (contentLength > 0) listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    // The output stream is closed in its own try so an IOException while closing
                    // the body or input stream cannot skip closing the file.
                    try {
                        if (responseBody != null) {
                            responseBody.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
