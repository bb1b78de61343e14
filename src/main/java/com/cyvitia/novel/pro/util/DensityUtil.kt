/*
 * Screen size and dp/px conversions. DensityUtil gives the screen width in pixels and turns
 * pixels into dips, and the Int.getDp() extension turns a dp count into pixels with the device
 * density.
 */
package com.cyvitia.novel.pro.util

import android.content.Context
import android.content.res.Resources

object DensityUtil {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Pixels to dips, rounded to the nearest whole dip. */
    @JvmStatic
    fun px2dip(context: Context, pxValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}

/** This many dp in pixels, rounded to the nearest pixel. */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
