/*
 * Shows a centered dialog built from the auto-pay explanation layout, where tapping the tv_right
 * view dismisses it. Callers open it through the companion show method.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.R

class AutoPayExplainDialog(context: Context) : BaseCenterDialog(context) {

    override fun getContentView(): View {
        val contentView = layoutInflater.inflate(R.layout.dialog_auto_pay_explain, null)
        contentView.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            dismiss()
        }
        return contentView
    }

    companion object {
        fun show(context: Context): AutoPayExplainDialog {
            val dialog = AutoPayExplainDialog(context)
            // Back presses and outside touches do not close it, so tv_right is the way out.
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
