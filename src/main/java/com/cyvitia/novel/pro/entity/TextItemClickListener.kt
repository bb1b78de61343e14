/*
 * Told which TextItem row was tapped.
 */
package com.cyvitia.novel.pro.entity

interface TextItemClickListener {
    fun click(item: TextItem)
}
