/*
 * Centered yes/no confirmation with one message. Sure closes the dialog and then runs onSure with
 * the tapped view; cancel only closes it. The companion builds the confirmations the app asks:
 * adding a book to the shelf, removing books from it and deleting a comment.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.R

class SimpleDialog(context: Context, var message: String, var onSure: (View) -> Unit) : BaseCenterDialog(context) {

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_simple, null)
        view.findViewById<TextView>(R.id.tv_content).text = message
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dismiss()
            onSure(it)
        }
        return view
    }

    companion object {
        fun show(context: Context, message: String, onSure: (View) -> Unit): SimpleDialog {
            val dialog = SimpleDialog(context, message, onSure)
            dialog.show()
            return dialog
        }

        fun addBookshelf(context: Context, onSure: (View) -> Unit): SimpleDialog {
            return show(context, context.getString(R.string.add_bookshelf_ask), onSure)
        }

        fun delbookshelf(context: Context, onSure: (View) -> Unit): SimpleDialog {
            return show(context, context.getString(R.string.del_bookshelf_ask), onSure)
        }

        fun delComment(context: Context, onSure: (View) -> Unit): SimpleDialog {
            return show(context, context.getString(R.string.del_comment_ask), onSure)
        }
    }
}
