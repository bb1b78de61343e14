/*
 * A centred dialog offering two choices for a book download. The left button calls
 * onContinueDownload and the right calls onGoPay on the listener, and each then closes the dialog.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.R

/**
 * Description:下载书籍
 */
class DownloadBookDialog(context: Context?, listener: OnDownloadBookListener) : BaseCenterDialog(context) {

    /**
     * This is held as nullable; if it is cleared, both buttons do nothing and the dialog stays
     * open.
     */
    var listener: OnDownloadBookListener? = listener

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_download_book,null)

        view.findViewById<TextView>(R.id.tv_left).setOnClickListener {
            if (listener != null) {
                listener!!.onContinueDownload()
                dismiss()
            }
        }

        view.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            if (listener != null) {
                listener!!.onGoPay()
                dismiss()
            }
        }
        return view
    }
    companion object {
        /**
         * Builds and shows the dialog in one step, then returns it so the caller can dismiss it
         * later.
         */
        fun show(context: Context?, listener: OnDownloadBookListener): DownloadBookDialog {
            val downloadBookDialog = DownloadBookDialog(context, listener)
            downloadBookDialog.show()
            return downloadBookDialog
        }
    }
}
