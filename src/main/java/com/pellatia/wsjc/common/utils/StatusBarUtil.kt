package com.pellatia.wsjc.common.utils

import android.app.Activity
import android.view.View

/**
 * Keeps a bar below the status bar of a screen drawn under it.
 */
object StatusBarUtil {
    fun setPaddingSmart(activity: Activity, view: View) {
        val height = ViewUtils.getStatusBarHeight()
        val lp = view.layoutParams
        if (lp != null && lp.height > 0) {
            lp.height += height
            view.layoutParams = lp
        }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
