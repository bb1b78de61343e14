/*
 * Thanks the reader after a chapter-end reward, showing the picture of the gift at the chosen
 * position of the reward list (positions past the last picture use the last one); the button
 * closes it.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.R

class RewardSuccessDialog(context: Context, var position: Int) : BaseCenterDialog(context) {

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_reward_success, null)
        val index = position.coerceIn(0, GIFT_IMAGES.size - 1)
        view.findViewById<ImageView>(R.id.img_gift).setImageResource(GIFT_IMAGES[index])
        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        private val GIFT_IMAGES = intArrayOf(
            R.drawable.ic_gift_1, R.drawable.ic_gift_2, R.drawable.ic_gift_3, R.drawable.ic_gift_4
        )

        fun show(context: Context, position: Int): RewardSuccessDialog {
            val dialog = RewardSuccessDialog(context, position)
            dialog.show()
            return dialog
        }
    }
}
