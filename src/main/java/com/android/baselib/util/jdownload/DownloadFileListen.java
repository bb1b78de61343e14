/*
 * Callbacks for one file download: prepare, start with a length, progress with percent, finish
 * with a path, failure message, and cancel.
 */
package com.android.baselib.util.jdownload;

public interface DownloadFileListen {

    //准备下载
    void onPrepare();

    //开始下载
    void onStart(long length);

    //下载中
    void onLoading(long currentLength, float percent);

    //下载完成
    void onFinish(String path);

    //下载失败
    void onFail(String msg);

    //下载取消
    void onCancel();
}
