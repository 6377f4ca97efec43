/*
 * Builds and shows a bottom, dialog-style date picker that offers year-month-day or year-month
 * columns and reports the chosen Date through a listener. Callers set the pattern, range, initial
 * date and listener in any order, then call show. show rebuilds the picker from the current fields
 * each time, so changes made between calls apply on the next show. A picked date flows from the
 * picker callback to OnTimeSelectListener.onTimeSelect.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.prirara.mechanical.R
import com.prirara.mechanical.ext.bottomFullWidth
import java.util.Calendar
import java.util.Date
import kotlin.math.min

/**
 * 日期选择器 用于选择YYYY-MM-DD或YYYY-MM
 */
class DatePickerHelper(
    val context: Context
) {
    /**
     * Either YMD or YM; init treats any other string like YMD and shows the day column.
     */
    private var ymdPattern = YMD

    /**
     * The range bounds and the initial date are epoch milliseconds, and all stay 0 until their
     * setters run, so setRange should be called before show.
     */
    private var startRange: Long = 0
    private var endRange: Long = 0
    private var date: Long = 0

    private var picker: TimePickerView? = null

    private var onTimeSelectListener: OnTimeSelectListener? = null

    fun setupPattern(pattern: String) {
        ymdPattern = pattern
    }

    fun setRange(start: Long, end: Long) {
        startRange = start
        endRange = end
    }

    fun setDate(date: Long) {
        this.date = date
    }

    /**
     * Each call builds a new picker that replaces any earlier one.
     */
    fun show() {
        init()
        picker?.show()
    }

    fun setOnTimeSelectListener(listener: OnTimeSelectListener) {
        onTimeSelectListener = listener
    }

    private fun init() {
        val showDay = when (ymdPattern) {
            YMD -> true // 当 type 的值为 {true, true, true, false, false, false}
            YM -> false // 当 type 的值为 {true, true, false, false, false, false}
            else -> true
        }

        // The callback reads the listener field when a date is picked, not when the picker is
        // built, so a listener set after show still receives the result; a null date is dropped.
        // The initial date is clamped to endRange, so a date of 2000 with an end of 1500 opens at
        // 1500. When the day column is hidden, its label is empty.
        picker = TimePickerBuilder(context) { date, _ ->
            if (date != null) {
                onTimeSelectListener?.onTimeSelect(date)
            }
        }
            .setType(booleanArrayOf(true, true, showDay, false, false, false))
            .setTitleText(context.getString(R.string.base_info_choose_date))
            .setTitleColor(getColor(R.color.sz_text_primary))
            .setCancelColor(getColor(R.color.sz_text_secondary))
            .setSubmitColor(getColor(R.color.sz_primary))
            .setTextColorCenter(getColor(R.color.sz_primary))
            .setDividerColor(getColor(R.color.sz_whitegray))
            .setLabel("年", "月", if (showDay) "日" else "", "", "", "")
            .setLineSpacingMultiplier(3f)
            .setContentTextSize(21)
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2.5f)
            .setRangDate(startRange.toCalendar(), endRange.toCalendar())
            .setDate(min(date, endRange).toCalendar())
            .isDialog(true)
            .build()

        // Restyles the picker's top bar with a white background and bottom line, then applies
        // bottomFullWidth; both steps need a built picker.
        picker?.let { tp ->
            val rvTopLayout = tp.findViewById<View>(R.id.rv_topbar)
            rvTopLayout.setBackgroundResource(R.drawable.shape_white_bg_bottom_line)
            tp.bottomFullWidth()
        }
    }

    /**
     * Calendar.getInstance uses the default time zone, so the same millisecond value can fall on
     * different days on different devices.
     */
    private fun Long.toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        return calendar
    }

    private fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    interface OnTimeSelectListener {
        fun onTimeSelect(date: Date)
    }

    companion object {
        const val YM = "YM"
        const val YMD = "YMD"
    }

}
