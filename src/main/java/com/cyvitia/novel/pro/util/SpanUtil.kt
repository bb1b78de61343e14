/*
 * Builds one styled text out of sections, e.g.
 * SpanUtil.create().addForeColorSection("Reason: ", orange).addForeColorSection(text, grey).showIn(tv).
 */
package com.cyvitia.novel.pro.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt

class SpanUtil private constructor() {

    private val builder = SpannableStringBuilder()

    /** Appends [text] drawn in [color]; a null text adds nothing. */
    fun addForeColorSection(text: CharSequence?, @ColorInt color: Int): SpanUtil {
        if (text != null) {
            val start = builder.length
            builder.append(text)
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun showIn(textView: TextView) {
        textView.text = builder
    }

    companion object {
        @JvmStatic
        fun create(): SpanUtil = SpanUtil()
    }
}
