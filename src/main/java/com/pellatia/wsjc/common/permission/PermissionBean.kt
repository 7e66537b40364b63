/*
 * One row of data: a permission, the reason shown for it, and its icon's resource id.
 */
package com.pellatia.wsjc.common.permission

data class PermissionBean(
    var permission: String,
    var reason: String,
    var icon: Int
)
