package com.pellatia.wsjc.life.me.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import java.util.Calendar

/** The birthday picker raised from the bottom: year, month and day wheels, cancel and OK (no date after today). */
class BirthDayPicker(activity: Activity) : Dialog(activity) {

    private val density = activity.resources.displayMetrics.density
    private val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) }
    private val datePicker = DatePicker(activity, null, android.R.attr.datePickerStyle).apply {
        calendarViewShown = false
        spinnersShown = true
        maxDate = Calendar.getInstance().timeInMillis
    }
    val wheelLayout: WheelLayout = WheelLayout(datePicker)
    private var listener: OnDatePickedListener? = null

    init {
        val bar = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
        bar.addView(button("取消", "#666666") { dismiss() }, LinearLayout.LayoutParams(0, (44 * density).toInt(), 1f))
        bar.addView(button("确定", "#FF450C") {
            listener?.onDatePicked(datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
            dismiss()
        }, LinearLayout.LayoutParams(0, (44 * density).toInt(), 1f))
        root.addView(bar)
        root.addView(datePicker, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun button(text: String, color: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor(color))
        setOnClickListener { onClick() }
    }

    fun setBackgroundResource(@DrawableRes background: Int) {
        root.setBackgroundResource(background)
    }

    fun setOnDatePickedListener(listener: OnDatePickedListener) {
        this.listener = listener
    }

    /** month is 1 to 12. */
    fun setDefaultValue(year: Int, month: Int, day: Int) {
        datePicker.updateDate(year, month - 1, day)
        // A new year or month moves the day to the 1st, so the day is set once more.
        datePicker.updateDate(year, month - 1, day)
    }

    /** The wheels: with resetWhenLinkage a new year or month sets the day back to the 1st. */
    class WheelLayout(private val datePicker: DatePicker) {
        private var resetWhenLinkage = true
        private var lastYear = datePicker.year
        private var lastMonth = datePicker.month

        init {
            datePicker.setOnDateChangedListener { view, year, month, day ->
                if (resetWhenLinkage && (year != lastYear || month != lastMonth) && day != 1) {
                    lastYear = year
                    lastMonth = month
                    view.updateDate(year, month, 1)
                    return@setOnDateChangedListener
                }
                lastYear = year
                lastMonth = month
            }
        }

        fun setResetWhenLinkage(reset: Boolean) {
            resetWhenLinkage = reset
        }
    }
}
