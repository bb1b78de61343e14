/*
 * Empty implementation of every DownloadFileListen callback, so a caller can subclass it and
 * override only the events it cares about.
 */
package com.android.baselib.util.jdownload;

public class SimpleDownloadFileListen implements DownloadFileListen {
    @Override
    public void onPrepare( ) {

    }

    @Override
    public void onStart(long totalLen ) {

    }

    @Override
    public void onLoading(long currentLen, float progress ) {

    }

    @Override
    public void onFinish(String absolutePath ) {

    }

    @Override
    public void onFail(String msg ) {

    }

    @Override
    public void onCancel( ) {

    }
}
