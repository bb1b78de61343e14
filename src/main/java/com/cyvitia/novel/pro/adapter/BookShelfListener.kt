/*
 * Reports shelf selection: the total excluding the find-more entry, the selected count, and the
 * selected ids.
 */
package com.cyvitia.novel.pro.adapter

interface BookShelfListener {
    fun selectBookNum(allNum: Int, selCount:Int, idMap: HashMap<Int, Int>)
}
