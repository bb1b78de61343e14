/*
 * Converts between millisecond timestamps and the date texts the screens show or parse: a whole
 * date (optionally with hour and minute), a year alone, and a month-day hour:minute form.
 */
package com.cyvitia.novel.pro.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtils {

    private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd"
    private const val DATE_TIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm"
    private const val YEAR_FORMAT_PATTERN = "yyyy"
    private const val MDHM_FORMAT_PATTERN = "MM-dd HH:mm"

    /**
     * Parses "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" when isPreciseTime is set. Text after the
     * pattern is ignored; a text that does not parse gives 0.
     */
    @JvmStatic
    fun str2Long(dateStr: String, isPreciseTime: Boolean): Long {
        return try {
            SimpleDateFormat(if (isPreciseTime) DATE_TIME_FORMAT_PATTERN else DATE_FORMAT_PATTERN, Locale.US)
                .parse(dateStr)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /** The year of the timestamp, e.g. "2023"; the records screen filters by this text. */
    @JvmStatic
    fun long2Str(timestamp: Long): String {
        return SimpleDateFormat(YEAR_FORMAT_PATTERN, Locale.US).format(Date(timestamp))
    }

    /** Month, day, hour and minute of the timestamp, e.g. "05-31 18:30". */
    @JvmStatic
    fun long2StrMDHM1(timestamp: Long): String {
        return SimpleDateFormat(MDHM_FORMAT_PATTERN, Locale.US).format(Date(timestamp))
    }
}
