/*
 * Callbacks for one download task: completion, progress and failure, each given the task.
 */
package com.android.baselib.util.download;

import com.arialyy.aria.core.task.DownloadTask;

public interface DownLoadListener {

    void complete(DownloadTask task);

    void setProgress(int progress, DownloadTask task);

    void taskFail(DownloadTask task);

}
