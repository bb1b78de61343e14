/*
 * Shortens large counts for display in thousands: the count is divided by 1000 and shown with at
 * most one decimal, rounded down, so 12345 becomes "12.3" and 2000 becomes "2". Callers append the
 * "k" suffix themselves and use it only for counts above 1000.
 */
package com.cyvitia.novel.pro.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object ConversionUtil {

    private fun thousands(num: Double): String {
        val format = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US))
        format.roundingMode = RoundingMode.DOWN
        return format.format(num / 1000)
    }

    @JvmStatic
    fun toThousands(num: Number): String = thousands(num.toDouble())
}
