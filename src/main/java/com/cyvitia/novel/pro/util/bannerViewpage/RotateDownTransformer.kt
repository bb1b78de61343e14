/*
 * Page transformer that swings pages like a fan pivoting at their bottom centre: a page is
 * turned by -15 degrees for each page width it is away from the centre.
 */
package com.cyvitia.novel.pro.util.bannerViewpage

import android.view.View
import androidx.viewpager.widget.ViewPager

class RotateDownTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.pivotX = page.width * 0.5f
        page.pivotY = page.height.toFloat()
        page.rotation = ROT_MOD * position
    }

    companion object {
        private const val ROT_MOD = -15f
    }
}
