/*
 * Stand-in for the Aria download library's DownloadTask (com.arialyy.aria, not served here). The
 * project only passes tasks through DownLoadListener's callbacks and calls none of their members,
 * so the type is all that stands in.
 */
package com.arialyy.aria.core.task;

public class DownloadTask {
}
