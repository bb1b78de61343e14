/*
 * Tells the user their coin balance is too low and hands the two choices to
 * OnCoinsNotEnoughListener. Cancel calls onCancel and closes the dialog, while pay calls onPay and
 * leaves it open.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R

class CoinsNotEnoughDialog : BaseCenterDialog {
    var listener: OnCoinsNotEnoughListener ?= null

    constructor(context: Context, listener: OnCoinsNotEnoughListener) : super(context) {
        this.listener = listener
    }

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_coins_not_enough, null)
        view.findViewById<TextView>(R.id.tv_account_cancel).setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            listener?.onPay()
        }
        return view
    }

    companion object {
        /**
         * Holds the most recently shown instance so dismissDialog can close it from outside, for
         * example after onPay. Each show call replaces it, and it is cleared once that instance
         * is dismissed, so no finished activity is kept.
         */
        var dialog: CoinsNotEnoughDialog? = null

        fun show(context: Context, listener: OnCoinsNotEnoughListener): CoinsNotEnoughDialog {
            MyApplication.getAnalytics().setPurchase("书币不足弹窗曝光")
            dialog = CoinsNotEnoughDialog(context, listener)
            dialog!!.setCancelable(false)
            dialog!!.setOnDismissListener { if (dialog === it) dialog = null }
            dialog!!.show()
            return dialog!!
        }

        fun dismissDialog() {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }
    }
}
