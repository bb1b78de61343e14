/*
 * The reader's "more" menu at the bottom of the screen: download the book, report the chapter,
 * go to the book's detail. Each choice closes the menu and goes to the OnReadMoreListener.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseBottomDialog
import com.cyvitia.novel.pro.R

class ReadMoreDialog(context: Context, var listener: OnReadMoreListener) : BaseBottomDialog(context) {

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_read_more, null)
        view.findViewById<TextView>(R.id.tv_download).setOnClickListener {
            dismiss()
            listener.onDownLoad()
        }
        view.findViewById<TextView>(R.id.tv_report).setOnClickListener {
            dismiss()
            listener.onJuBao()
        }
        view.findViewById<TextView>(R.id.tv_detail).setOnClickListener {
            dismiss()
            listener.onGoDetail()
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        return view
    }
}
