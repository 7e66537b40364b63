package com.pellatia.wsjc.lib_uikit.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * An SMS code field drawn as one box per digit; when the last digit is typed the whole code goes
 * to the input listener.
 */
open class VerificationCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val boxes = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER }
    private val input = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        setTextColor(Color.TRANSPARENT)
        background = null
        isCursorVisible = false
    }
    private var number = 6
    private var listener: ((String) -> Unit)? = null

    init {
        addView(boxes, LayoutParams(LayoutParams.MATCH_PARENT, (48 * density).toInt()))
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, (48 * density).toInt()))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                for (i in 0 until boxes.childCount) {
                    (boxes.getChildAt(i) as TextView).text = code.getOrNull(i)?.toString() ?: ""
                }
                if (code.length == number) listener?.invoke(code)
            }
        })
        setEtNumber(number)
    }

    /** The number of digits of the code. */
    fun setEtNumber(number: Int) {
        this.number = number
        input.filters = arrayOf(InputFilter.LengthFilter(number))
        boxes.removeAllViews()
        repeat(number) {
            boxes.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                textSize = 20f
                setTextColor(Color.parseColor("#191919"))
                background = GradientDrawable().apply {
                    setStroke(density.toInt().coerceAtLeast(1), Color.parseColor("#C3C3C3"))
                    cornerRadius = 4 * density
                }
            }, LinearLayout.LayoutParams((40 * density).toInt(), (44 * density).toInt()).apply {
                val m = (4 * density).toInt()
                setMargins(m, 0, m, 0)
            })
        }
    }

    fun setOnInputListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun clearCode() {
        input.setText("")
    }
}
