/*
 * Sends log content to MyLogQueue through one lazily created shared instance, but only after
 * setShowLog(true) has been called. A null varargs array is queued as the text "null".
 */
package com.android.baselib.util.log;

public class LoggerUtil {
    private static LoggerUtil loggerUtil;
    private boolean isShowLog;

    public static LoggerUtil instance() {
        if (loggerUtil == null) {
            loggerUtil = new LoggerUtil();
        }
        return loggerUtil;
    }

    private LoggerUtil() {
    }

    public void setShowLog(boolean showLog) {
        isShowLog = showLog;
    }

    public synchronized void addLog(Object content) {
        if (!isShowLog) return;
        MyLogQueue.add(content);
    }

    public synchronized void addLog(Object... contents) {
        if (!isShowLog) return;
        if (contents == null) {
            MyLogQueue.add("null");
        } else {
            MyLogQueue.add(contents);
        }
    }

    /**
     * Chosen over the varargs overload for exactly two arguments; forwards both when logging is on.
     */
    public synchronized void addLog(Object first, Object second) {
        if (!isShowLog) return;
        MyLogQueue.add(first, second);
    }
}
