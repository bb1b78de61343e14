/*
 * One page-turn mode of the reader with its label.
 */
package com.cyvitia.novel.pro.entity

import com.cyvitia.novel.pro.ui.view.read.PageMode

data class PageModeInfo(
    var type: PageMode,
    var name: String
)
