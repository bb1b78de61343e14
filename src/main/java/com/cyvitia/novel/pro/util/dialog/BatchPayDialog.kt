/*
 * Shows a centered dialog for buying several chapters at once at price coins each, offering either
 * a fixed batch of ten or a custom count typed into a numeric field. The constructor stores type,
 * count and price, and getContentView wires up the views. The tapped choice is kept in batchType
 * until the confirm button passes a chapter number to onSureBatchPay and closes the dialog. The
 * ten-chapter option reacts only when type is 2, so for other types only the custom count can be
 * chosen. The companion show logs an analytics event and opens a non-cancelable instance.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.baselib.ui.dialog.BaseCenterDialog
import com.android.baselib.util.AppUtil
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo

class BatchPayDialog : BaseCenterDialog {
    var listener: OnBatchPayListener? = null
    /**
     * Picks the starting layout. With 1, the custom field starts highlighted and shows its total.
     * Any other value starts with the ten-chapter total. Only 2 lets the ten-chapter option be
     * selected, and it starts selected.
     */
    var type = 0
    /**
     * Upper bound for the custom field and also its starting value; afterTextChanged clamps larger
     * entries down to it.
     */
    var count = 0
    var price = 0
    var batchType = 2//1：10章   2：自定义

    constructor(context: Context, type: Int, count: Int, price: Int, listener: OnBatchPayListener) : super(context) {
        this.listener = listener
        this.type = type
        this.count = count
        this.price = price
        if (type == 2) batchType = 1
    }

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_batch_pay, null)
        val view1 = view.findViewById<TextView>(R.id.tv_coins)
        val tvTotalCoins = view.findViewById<TextView>(R.id.tv_total_coins)
        val tvPayTen = view.findViewById<TextView>(R.id.tv_pay_ten)
        val etChapterNum = view.findViewById<EditText>(R.id.et_chapter_num)

        val rlCustom = view.findViewById<RelativeLayout>(R.id.rl_custom)

        // On focus the soft keyboard is toggled. For type 2 the custom option is also chosen and
        // restyled as selected and the total is recomputed, and an empty field is replaced by "0"
        // so the total reads 0.
        etChapterNum.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                if (type == 2) {
                    batchType = 2
                    tvPayTen.setBackgroundResource(R.drawable.shape_rect_ffffff_9f9f9f_5)
                    rlCustom.setBackgroundResource(R.drawable.shape_rect_ffffff_bb86ff_5)
                    tvPayTen.setTextColor(Color.parseColor("#9f9f9f"))
                    val num = etChapterNum.text.toString()
                    if (num.isEmpty()) {
                        tvTotalCoins.text = "0"
                        etChapterNum.setText("0")
                    } else {
                        tvTotalCoins.text = (price * num.toInt()).toString()
                    }
                }
            }
        }

        // With price 5 and count 30, type 1 starts at 150, while other types start at 50 for ten
        // chapters.
        if (type == 1) {
            tvPayTen.setBackgroundResource(R.drawable.shape_rect_ffffff_9f9f9f_5)
            rlCustom.setBackgroundResource(R.drawable.shape_rect_ffffff_bb86ff_5)
            tvPayTen.setTextColor(Color.parseColor("#9f9f9f"))
            tvTotalCoins.text = (price * count).toString()
        } else {
            tvTotalCoins.text = (price * 10).toString()
        }
        // This runs before the TextWatcher is attached, so setting the field here does not
        // overwrite the total chosen above.
        etChapterNum.setText(count.toString())

        view1.text = SpUserInfo.getUserInfo().coins.toString()

        etChapterNum.inputType = InputType.TYPE_CLASS_NUMBER

        etChapterNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Recomputes the total on every edit and clamps the value to count. With count 30 and
            // price 5, typing 45 resets the text to 30 and shows 150. That setText runs this
            // method again, where 30 is not above count, so it stops there.
            override fun afterTextChanged(s: Editable?) {
                val num = s.toString()
                if (num.isNotEmpty()) {
                    if (num.toInt() > count) {
                        etChapterNum.setText(count.toString())
                        tvTotalCoins.text = (price * count).toString()
                    } else {
                        tvTotalCoins.text = (num.toInt() * price).toString()
                    }
                } else {
                    tvTotalCoins.text = (0).toString()
                }
            }
        })

        // Only takes effect for type 2. It sets batchType to 1, swaps the highlight, shows price
        // times ten and hides the keyboard.
        tvPayTen.setOnClickListener {
            if (type == 2) {
                batchType = 1
                tvPayTen.setBackgroundResource(R.drawable.shape_rect_ffffff_bb86ff_5)
                rlCustom.setBackgroundResource(R.drawable.shape_rect_ffffff_9f9f9f_5)
                tvPayTen.setTextColor(Color.parseColor("#353535"))
                tvTotalCoins.text = (price * 10).toString()
                AppUtil.hideSoftInput(etChapterNum)
            }
        }

        // Tapping the field switches back to the custom choice, so a later confirm sends the typed
        // number instead of 10.
        etChapterNum.setOnClickListener {
            batchType = 2
            tvPayTen.setBackgroundResource(R.drawable.shape_rect_ffffff_9f9f9f_5)
            rlCustom.setBackgroundResource(R.drawable.shape_rect_ffffff_bb86ff_5)
            tvPayTen.setTextColor(Color.parseColor("#9f9f9f"))

            val num = etChapterNum.text.toString()
            if (num.isEmpty()) {
                tvTotalCoins.text = (0).toString()
                etChapterNum.setText("0")
            } else {
                tvTotalCoins.text = (price * num.toInt()).toString()
            }
        }

        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(R.id.tv_batch_pay).setOnClickListener {
            // Sends 10 when the ten-chapter option is selected, otherwise the parsed field value (0
            // when empty, as the total shows), then closes the dialog.
            listener?.onSureBatchPay(if (batchType == 1) 10 else etChapterNum.text.toString().toIntOrNull() ?: 0)
            dismiss()
        }

        return view
    }

    companion object {
        /**
         * Because the dialog is non-cancelable, back and outside touches are ignored, so only the
         * close icon or the confirm button dismisses it.
         */
        fun show(context: Context, type: Int, count: Int, price: Int, listener: OnBatchPayListener): BatchPayDialog {
            MyApplication.getAnalytics().setPurchase("批量订阅弹窗曝光")
            val d = BatchPayDialog(context, type, count, price, listener)
            d.setCancelable(false)
            d.show()
            return d
        }
    }
}
