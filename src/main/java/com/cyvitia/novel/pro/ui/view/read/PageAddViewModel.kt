/*
 * Wraps an ad view group with an integer type and an optional click listener, and can render the
 * whole group into a bitmap. When a listener is given, init records each child's hit rectangle
 * once, at construction. These rectangles reflect the layout at that moment and are not refreshed
 * afterwards.
 */
package com.cyvitia.novel.pro.ui.view.read

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

data class PageAddViewModel(
    val view: ViewGroup,
    val type: Int,
    val clickListener: View.OnClickListener? = null,
) {
    // key adView value 点击范围
    val rectMap = mutableMapOf<View, Rect>()
    var top = 0f

    init {
        clickListener?.let {
            rectMap.clear()
            val views = view.children
            for (i in views) {
                val item = Rect()
                // getHitRect fills the child's bounds in its parent's coordinates, so rectMap is
                // relative to view.
                i.getHitRect(item)
                rectMap[i] = item
            }
        }
    }

    fun getBitMap(): Bitmap? {
        return getViewToBitmap(view)
    }

    /**
     * @param v 需要转换成图片的控件
     */
    fun getViewToBitmap(v: View?): Bitmap? {
        if (v == null) {
            return null
        }
        Log.e("PageAddViewModel", "getViewToBitmap: ${v.width} ${v.height} ${v}")
        // A view that has not been laid out, or has no height, gives no bitmap, and null is
        // returned.
        if (v.width <= 0 || v.height <= 0) {
            return null
        }
        val screenShot =
            Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(screenShot)
        v.draw(c)
        return screenShot
    }


}
