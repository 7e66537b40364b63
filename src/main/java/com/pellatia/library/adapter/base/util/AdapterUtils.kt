/*
 * Inflates a layout with this ViewGroup supplying the layout parameters, but leaves the result
 * unattached so that the caller, such as a RecyclerView, attaches it.
 */
package com.pellatia.library.adapter.base.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
