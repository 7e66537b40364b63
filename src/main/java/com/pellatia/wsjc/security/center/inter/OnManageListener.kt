/*
 * Listener notified when a managed item is deleted.
 */
package com.pellatia.wsjc.security.center.inter

interface OnManageListener {
    /** 删除回调  */
    fun onDelete()
}
