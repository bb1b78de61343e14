/*
 * Shows the image at url in a centered dialog by parsing the string into a Uri for
 * ImageView.setImageURI. Tapping the image closes it, and unlike the purchase dialogs, show leaves
 * it cancelable.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.R

class BigImageDialog(context: Context, var url: String) : BaseCenterDialog(context) {
    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_img, null)
        val img = view!!.findViewById<ImageView>(R.id.iv_big_image)
        val uri: Uri = Uri.parse(url)
        img.setImageURI(uri)
        img.setOnClickListener {
            dismiss()
        }
        return view
    }

    companion object {
        fun show(context: Context, url: String): BigImageDialog {
            val d = BigImageDialog(context, url)
            d.show()
            return d
        }
    }
}
