/*
 * Filter labels for a TagFlowLayout: each label is an item_table cell showing its title, with the
 * VIP label in its own colours.
 */
package com.cyvitia.novel.pro.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.entity.ClassifyLabel
import com.cyvitia.novel.pro.util.view.flowlayout.FlowLayout
import com.cyvitia.novel.pro.util.view.flowlayout.TagAdapter

class LabelAdapter(data: List<ClassifyLabel?>) : TagAdapter<ClassifyLabel?>(data) {

    override fun getView(parent: FlowLayout?, position: Int, t: ClassifyLabel?): View {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_table, parent, false)
        val title: TextView = view.findViewById(R.id.text)
        title.text = t?.title
        val colors = if (title.text.contentEquals("VIP")) R.color.table_text_vip else R.color.table_text
        title.setTextColor(title.resources.getColorStateList(colors))
        return view
    }
}
