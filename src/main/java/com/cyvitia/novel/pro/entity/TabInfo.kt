/*
 * select is declared outside the constructor, so equals, hashCode, copy and toString ignore it.
 */
package com.cyvitia.novel.pro.entity

data class TabInfo(
    var title: String,
    var selimage_src: Int,
    var nolimage_src: Int
) {
    var select = false
}
