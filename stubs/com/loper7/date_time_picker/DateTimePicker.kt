/* Stand-in for the DateTimePicker library (com.loper7.date_time_picker), which no registry here serves: a year and a month wheel. */
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * Display type 0 shows the year wheel, 1 the month wheel. Each change reports the first moment of
 * the picked month in milliseconds.
 */
class DateTimePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private var changedListener: ((Long) -> Unit)? = null

    init {
        yearPicker.minValue = 1970
        yearPicker.maxValue = 2100
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        for (picker in listOf(yearPicker, monthPicker)) {
            picker.setOnValueChangedListener { _, _, _ -> changedListener?.invoke(pickedMillisecond()) }
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        showLabel(true)
    }

    fun setDisplayType(types: IntArray) {
        yearPicker.visibility = if (0 in types) VISIBLE else GONE
        monthPicker.visibility = if (1 in types) VISIBLE else GONE
    }

    /** The real picker's region mode; this stand-in shows plain numbers in every mode. */
    fun setGlobal(global: Int) {
    }

    fun showLabel(show: Boolean) {
        yearPicker.setFormatter { if (show) "$it Y" else "$it" }
        monthPicker.setFormatter { if (show) "$it M" else "$it" }
    }

    fun setDefaultMillisecond(millisecond: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millisecond
        yearPicker.value = calendar.get(Calendar.YEAR)
        monthPicker.value = calendar.get(Calendar.MONTH) + 1
    }

    fun setOnDateTimeChangedListener(listener: (Long) -> Unit) {
        changedListener = listener
    }

    private fun pickedMillisecond(): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(yearPicker.value, monthPicker.value - 1, 1)
        return calendar.timeInMillis
    }
}
