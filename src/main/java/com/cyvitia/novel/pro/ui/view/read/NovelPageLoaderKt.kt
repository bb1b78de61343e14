/*
 * Defines the log tag used by NovelPageLoader's Log calls.
 */
@file:JvmName("NovelPageLoaderKt")

package com.cyvitia.novel.pro.ui.view.read

internal const val TAG = "NovelPageLoader"
