/*
 * Screen measures for sizing Google banners: the screen width in pixels and a pixel to dp
 * conversion rounded to the nearest dp.
 */
package com.google.ad.util

import android.content.Context

object GgScreenUtil {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}
