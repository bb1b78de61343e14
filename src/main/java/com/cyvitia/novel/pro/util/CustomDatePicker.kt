/*
 * A bottom dialog for picking a date between a first and a last moment: wheels for year, month
 * and day (and hour and minute with precise time on; the year alone with year-only on), kept
 * inside that range. OK hands the chosen moment, in milliseconds, to the ResultHandler.
 * show(dateStr) opens it at a "yyyy-MM-dd" (or "yyyy-MM-dd HH:mm") date, at the last moment when
 * the text is no date, and always inside the range.
 */
package com.cyvitia.novel.pro.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvitia.novel.pro.R
import java.util.Calendar

/**
 * Keeps one Calendar, selected, as the only state behind the wheels: show() fills it from the
 * text, each wheel turn rewrites it through onWheelChanged, and OK hands its milliseconds to the
 * callback. After every change syncWheels clamps it between begin and end. It then resets each
 * wheel's bounds and value from it, going from year down to minute, because each narrower wheel's
 * bounds depend on the wider fields. The onlyYear, precise-time and animation setters only store
 * flags that show() reads, so they take effect at the next show() call, while setScrollLoop
 * changes the wheels at once.
 */
class CustomDatePicker(
    context: Context,
    private val callback: ResultHandler,
    beginTimestamp: Long,
    endTimestamp: Long
) {

    fun interface ResultHandler {
        fun onTimeSelected(timestamp: Long)
    }

    private val begin = Calendar.getInstance().apply { timeInMillis = beginTimestamp }
    private val end = Calendar.getInstance().apply { timeInMillis = endTimestamp }
    /**
     * Starts at the end moment; show() always overwrites it before the dialog appears.
     */
    private val selected = Calendar.getInstance().apply { timeInMillis = endTimestamp }

    private var canShowPreciseTime = false
    private var onlyYear = false
    private var canShowAnim = true

    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val dayPicker = NumberPicker(context)
    private val hourPicker = NumberPicker(context)
    private val minutePicker = NumberPicker(context)
    private val pickers = listOf(yearPicker, monthPicker, dayPicker, hourPicker, minutePicker)

    private val dialog = Dialog(context, R.style.Just_Dialog)

    init {
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()

        val cancel = buttonText(context, android.R.string.cancel, padding)
        cancel.setOnClickListener { dialog.dismiss() }
        val ok = buttonText(context, android.R.string.ok, padding)
        ok.setOnClickListener {
            callback.onTimeSelected(selected.timeInMillis)
            dialog.dismiss()
        }
        val buttons = LinearLayout(context)
        buttons.orientation = LinearLayout.HORIZONTAL
        buttons.addView(cancel)
        // The zero-width spacer with weight 1 takes all leftover width, pushing Cancel to the left
        // edge and OK to the right.
        buttons.addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
        buttons.addView(ok)

        val wheels = LinearLayout(context)
        wheels.orientation = LinearLayout.HORIZONTAL
        wheels.gravity = Gravity.CENTER_HORIZONTAL
        for (picker in pickers) {
            // Blocking descendant focus keeps the NumberPicker's inner text field from taking
            // focus, so tapping a wheel does not open the soft keyboard.
            picker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // All five wheels share one handler, which rereads every visible wheel rather than
            // just the one that moved.
            picker.setOnValueChangedListener { _, _, _ -> onWheelChanged() }
            wheels.addView(picker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }

        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(Color.WHITE)
        content.addView(buttons)
        content.addView(wheels)

        dialog.setContentView(content)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setScrollLoop(true)
    }

    private fun buttonText(context: Context, textRes: Int, padding: Int): TextView {
        val text = TextView(context)
        text.setText(textRes)
        text.textSize = 15f
        text.setTextColor(ContextCompat.getColor(context, R.color.C_BB86FF))
        text.setPadding(padding, padding, padding, padding)
        return text
    }

    fun setCancelable(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
    }

    /** With [onlyYear] on, only the year wheel shows (and wins over precise time). */
    fun setCanShowPreciseTimeOnlyYear(onlyYear: Boolean) {
        this.onlyYear = onlyYear
    }

    /** With [canShowPreciseTime] on, hour and minute wheels follow the date. */
    fun setCanShowPreciseTime(canShowPreciseTime: Boolean) {
        this.canShowPreciseTime = canShowPreciseTime
    }

    /** Whether a wheel runs on from its last value to its first. */
    fun setScrollLoop(canLoop: Boolean) {
        for (picker in pickers) picker.wrapSelectorWheel = canLoop
    }

    /** Whether the dialog slides in and out. */
    fun setCanShowAnim(canShowAnim: Boolean) {
        this.canShowAnim = canShowAnim
    }

    fun show(dateStr: String) {
        // Uses the time pattern only when the hour and minute wheels will show, so a "yyyy-MM-dd"
        // text still parses in date-only mode; a text that is no date gives 0, which the next line
        // replaces with the end moment.
        val timestamp = DateFormatUtils.str2Long(dateStr, canShowPreciseTime && !onlyYear)
        selected.timeInMillis = if (timestamp == 0L) end.timeInMillis else timestamp
        // Without time wheels the hour and minute are zeroed, so OK returns midnight of the chosen
        // day; seconds and milliseconds are zeroed in every mode because no wheel shows them.
        if (!canShowPreciseTime || onlyYear) {
            selected.set(Calendar.HOUR_OF_DAY, 0)
            selected.set(Calendar.MINUTE, 0)
        }
        selected.set(Calendar.SECOND, 0)
        selected.set(Calendar.MILLISECOND, 0)

        monthPicker.visibility = if (onlyYear) View.GONE else View.VISIBLE
        dayPicker.visibility = if (onlyYear) View.GONE else View.VISIBLE
        val timeVisibility = if (canShowPreciseTime && !onlyYear) View.VISIBLE else View.GONE
        hourPicker.visibility = timeVisibility
        minutePicker.visibility = timeVisibility

        syncWheels()
        // 0 means no window animation.
        dialog.window?.setWindowAnimations(if (canShowAnim) android.R.style.Animation_InputMethod else 0)
        dialog.show()
    }

    /** Reads the wheels into [selected], fitting the day into the chosen month. */
    private fun onWheelChanged() {
        // The day is set to 1 before the year and month so the new month cannot roll over. For
        // example, from 31 January, turning the month wheel to 2 in 2023 gives 1 February, and the
        // day is then set to min(31, 28) = 28, not 3 March.
        selected.set(Calendar.DAY_OF_MONTH, 1)
        selected.set(Calendar.YEAR, yearPicker.value)
        // In year-only mode the month is kept and the day stays at 1, so the result is the first
        // day of that month in the new year.
        if (!onlyYear) {
            selected.set(Calendar.MONTH, monthPicker.value - 1)
            selected.set(Calendar.DAY_OF_MONTH,
                minOf(dayPicker.value, selected.getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        if (canShowPreciseTime && !onlyYear) {
            selected.set(Calendar.HOUR_OF_DAY, hourPicker.value)
            selected.set(Calendar.MINUTE, minutePicker.value)
        }
        syncWheels()
    }

    /** Keeps [selected] in range and sets every wheel's range and value from it. */
    private fun syncWheels() {
        // Clamping first guarantees that every value set below lies inside the bounds computed for
        // it.
        if (selected.before(begin)) selected.timeInMillis = begin.timeInMillis
        if (selected.after(end)) selected.timeInMillis = end.timeInMillis

        val year = selected.get(Calendar.YEAR)
        setWheel(yearPicker, begin.get(Calendar.YEAR), end.get(Calendar.YEAR), year)

        // A wheel's bounds narrow only while every wider field sits on the range's edge. With
        // begin 2020-03-15 and end 2024-06-10, year 2020 gives months 3..12, 2022 gives 1..12,
        // 2024 gives 1..6, and March 2020 gives days 15..31.
        val atBeginYear = year == begin.get(Calendar.YEAR)
        val atEndYear = year == end.get(Calendar.YEAR)
        val month = selected.get(Calendar.MONTH)
        // Calendar months are zero-based, so the wheel shows and stores them plus one.
        setWheel(monthPicker,
            if (atBeginYear) begin.get(Calendar.MONTH) + 1 else 1,
            if (atEndYear) end.get(Calendar.MONTH) + 1 else 12,
            month + 1)

        val atBeginMonth = atBeginYear && month == begin.get(Calendar.MONTH)
        val atEndMonth = atEndYear && month == end.get(Calendar.MONTH)
        val day = selected.get(Calendar.DAY_OF_MONTH)
        setWheel(dayPicker,
            if (atBeginMonth) begin.get(Calendar.DAY_OF_MONTH) else 1,
            if (atEndMonth) end.get(Calendar.DAY_OF_MONTH) else selected.getActualMaximum(Calendar.DAY_OF_MONTH),
            day)

        val atBeginDay = atBeginMonth && day == begin.get(Calendar.DAY_OF_MONTH)
        val atEndDay = atEndMonth && day == end.get(Calendar.DAY_OF_MONTH)
        val hour = selected.get(Calendar.HOUR_OF_DAY)
        setWheel(hourPicker,
            if (atBeginDay) begin.get(Calendar.HOUR_OF_DAY) else 0,
            if (atEndDay) end.get(Calendar.HOUR_OF_DAY) else 23,
            hour)

        val atBeginHour = atBeginDay && hour == begin.get(Calendar.HOUR_OF_DAY)
        val atEndHour = atEndDay && hour == end.get(Calendar.HOUR_OF_DAY)
        setWheel(minutePicker,
            if (atBeginHour) begin.get(Calendar.MINUTE) else 0,
            if (atEndHour) end.get(Calendar.MINUTE) else 59,
            selected.get(Calendar.MINUTE))
    }

    /**
     * min and max are set before the value because NumberPicker clamps the value to whatever range
     * it holds at that moment.
     */
    private fun setWheel(picker: NumberPicker, min: Int, max: Int, value: Int) {
        picker.minValue = min
        picker.maxValue = max
        picker.value = value
    }
}
