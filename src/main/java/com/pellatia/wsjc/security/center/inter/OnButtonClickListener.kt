/*
 * Listener for a two-button choice: cancel or confirm.
 */
package com.pellatia.wsjc.security.center.inter

interface OnButtonClickListener {
    fun onCancel()
    fun onConfirm()
}
