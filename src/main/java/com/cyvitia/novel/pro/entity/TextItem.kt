/*
 * One text row of a bottom menu: its label, what a tap calls, a tag telling the rows apart, and
 * the label colour resource.
 */
package com.cyvitia.novel.pro.entity

import com.cyvitia.novel.pro.R

data class TextItem(
    var text: String = "",
    var listener: TextItemClickListener? = null,
    var tag: Any? = null,
    var color: Int = R.color.black_353535
)
