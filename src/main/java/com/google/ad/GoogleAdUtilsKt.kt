/*
 * Holds the log tag that GoogleAdUtils.showLog writes under.
 */
@file:JvmName("GoogleAdUtilsKt")

package com.google.ad

internal const val TAG = "GoogleAdUtils"
