/*
 * Non-null fields carry a column's unit suffix in and come back holding that column's picked
 * label.
 */
package com.pellatia.wsjc.lib_uikit.dialog.date

data class DateBean(
    var year: String? = null,
    var month: String? = null,
    var day: String? = null,
    var hour: String? = null,
    var minute: String? = null,
    var second: String? = null
)
