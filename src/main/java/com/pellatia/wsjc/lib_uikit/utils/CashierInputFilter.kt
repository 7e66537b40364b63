package com.pellatia.wsjc.lib_uikit.utils

import android.text.InputFilter
import android.text.Spanned

/** Money input: digits and one point, at most two decimals, no leading zeros, at most [maxValue]. */
class CashierInputFilter(private val maxValue: Double = 1_000_000.0) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        if (!Regex("""^(0|[1-9]\d*)?(\.\d{0,2})?$""").matches(result)) return ""
        if (result == ".") return if (end > start) "0." else dest.subSequence(dstart, dend)
        val value = result.toDoubleOrNull() ?: return null
        return if (value > maxValue) "" else null
    }
}
