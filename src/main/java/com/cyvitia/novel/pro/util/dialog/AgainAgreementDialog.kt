/*
 * Asked after the user declines the agreement: "view it again" calls onSure and closes this
 * dialog, returning to the agreement dialog below; "still disagree" calls onCancel and closes it.
 * Back and outside taps do not close it.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.android.baselib.ui.dialog.DialogButtonListener
import com.cyvitia.novel.pro.R

class AgainAgreementDialog(context: Context, var listener: DialogButtonListener) : BaseCenterDialog(context) {

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_again_agreement, null)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            listener.onCancel()
        }
        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dismiss()
            listener.onSure()
        }
        return view
    }

    companion object {
        fun show(context: Context, listener: DialogButtonListener): AgainAgreementDialog {
            val dialog = AgainAgreementDialog(context, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
