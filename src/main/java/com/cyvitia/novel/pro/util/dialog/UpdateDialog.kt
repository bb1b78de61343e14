/*
 * Offers a newer version of the app. It shows the server's prompt text, and the update button opens
 * the new version: for update type 1 the store page of the given package (a market: link, or the
 * Google Play web page when no store app takes it), otherwise the download URL in a browser. An
 * optional update also offers "later"; a forced one has no way to close the dialog.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.R

class UpdateDialog(
    context: Context,
    var optional: Boolean,
    var content: String?,
    var downloadUrl: String?,
    var updateType: Int,
    var packageName: String?
) : BaseCenterDialog(context) {

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_update, null)
        if (!content.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_content).text = content
        }
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.visibility = if (optional) View.VISIBLE else View.GONE
        tvCancel.setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_update).setOnClickListener {
            openUpdate()
            if (optional) dismiss()
        }
        return view
    }

    private fun openUpdate() {
        if (updateType == 1) {
            val pkg = if (packageName.isNullOrEmpty()) context.packageName else packageName
            try {
                startView("market://details?id=$pkg")
            } catch (e: ActivityNotFoundException) {
                startView("https://play.google.com/store/apps/details?id=$pkg")
            }
        } else if (!downloadUrl.isNullOrEmpty()) {
            startView(downloadUrl!!)
        }
    }

    private fun startView(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        fun show(
            context: Context,
            optional: Boolean,
            content: String?,
            downloadUrl: String?,
            updateType: Int,
            packageName: String?
        ): UpdateDialog {
            val dialog = UpdateDialog(context, optional, content, downloadUrl, updateType, packageName)
            dialog.setCancelable(optional)
            dialog.show()
            return dialog
        }
    }
}
