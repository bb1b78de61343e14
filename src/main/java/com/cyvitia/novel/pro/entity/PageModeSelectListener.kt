/*
 * Told which page-turn mode the user picked in the read settings.
 */
package com.cyvitia.novel.pro.entity

interface PageModeSelectListener {
    fun selectListener(mPageModeInfo: PageModeInfo)
}
