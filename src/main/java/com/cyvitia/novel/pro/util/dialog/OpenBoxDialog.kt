/*
 * Gift box popup. When the gift is still to be claimed (isGet 0) it shows the coins inside and an
 * open button that runs onOpen and closes the popup; once claimed (isGet 1) it says so and the
 * button only closes it. The close icon always just closes it.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.R

class OpenBoxDialog(context: Context?, var isGet: Int, var coins: Int, var onOpen: () -> Unit) : BaseCenterDialog(context) {

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_open_box, null)
        val tvCoins = view.findViewById<TextView>(R.id.tv_coins)
        val tvOpen = view.findViewById<TextView>(R.id.tv_open)
        if (isGet == 1) {
            tvCoins.text = context.getString(R.string.gift_already_get)
            tvOpen.text = context.getString(R.string.sure)
            tvOpen.setOnClickListener { dismiss() }
        } else {
            tvCoins.text = context.getString(R.string.gift_coins, coins.toString())
            tvOpen.text = context.getString(R.string.open_box)
            tvOpen.setOnClickListener {
                onOpen()
                dismiss()
            }
        }
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        fun show(context: Context?, isGet: Int, coins: Int, onOpen: () -> Unit): OpenBoxDialog {
            val dialog = OpenBoxDialog(context, isGet, coins, onOpen)
            dialog.show()
            return dialog
        }
    }
}
