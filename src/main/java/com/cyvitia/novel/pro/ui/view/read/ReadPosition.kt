/*
 * Integer markers for a reading position: the end of a chapter or an ad view.
 */
package com.cyvitia.novel.pro.ui.view.read

object ReadPosition {
    const val READ_END = 0 //章节结束
    const val READ_END_AD = 1 //广告视图
}
