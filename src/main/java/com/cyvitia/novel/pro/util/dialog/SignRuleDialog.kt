/*
 * Shows the daily check-in rules; the button closes it.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.R

class SignRuleDialog(context: Context) : BaseCenterDialog(context) {

    /**
     * Only the confirm button gets a listener here, and tapping it just dismisses the dialog.
     */
    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_sign_rule, null)
        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        /**
         * Builds and shows the dialog in one step and returns it, so the caller can dismiss it
         * later.
         */
        fun show(context: Context): SignRuleDialog {
            val dialog = SignRuleDialog(context)
            dialog.show()
            return dialog
        }
    }
}
