/*
 * Reader settings as the reader menus read them. getNightMode() tells whether the reader is in
 * night mode, 1 for night and 0 for day; the value is the one ReadSettingManager keeps.
 */
package com.cyvitia.novel.pro.util

import com.cyvitia.novel.pro.ui.view.read.ReadSettingManager

object SpReadInfo {
    @JvmStatic
    fun getNightMode(): Int = if (ReadSettingManager.getInstance().isNightMode()) 1 else 0
}
