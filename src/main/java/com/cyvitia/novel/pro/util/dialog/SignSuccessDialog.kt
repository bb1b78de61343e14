/*
 * Tells the user the check-in worked and how many coins it earned; the button closes it.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.R

/**
 * coins stays a String because it is only displayed and never used in arithmetic.
 */
class SignSuccessDialog(context: Context, var coins: String) : BaseCenterDialog(context) {

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_sign_success, null)
        // coins is passed as the format argument of sign_success_coins unchanged, so "20" fills
        // the placeholder as-is, with no parsing or number formatting.
        view.findViewById<TextView>(R.id.tv_coins).text = context.getString(R.string.sign_success_coins, coins)
        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        /**
         * Creates and shows the dialog together and returns the instance to the caller.
         */
        fun show(context: Context, coins: String): SignSuccessDialog {
            val dialog = SignSuccessDialog(context, coins)
            dialog.show()
            return dialog
        }
    }
}
