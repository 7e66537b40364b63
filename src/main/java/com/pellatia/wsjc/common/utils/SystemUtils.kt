package com.pellatia.wsjc.common.utils

/**
 * The device and app facts the callers read, for this app's own package.
 */
object SystemUtils {
    fun getSystem(): String = com.pellatia.wsutils.SystemUtils.getSystem()

    fun getSystemModel(): String = com.pellatia.wsutils.SystemUtils.getSystemModel()

    fun getDisplay(): String = com.pellatia.wsutils.SystemUtils.getDisplay(AppUtils.getApplication())

    fun getVersionCode(): Int = com.pellatia.wsutils.SystemUtils.getVersionCode(AppUtils.getApplication())

    fun getVersionName(): String = com.pellatia.wsutils.SystemUtils.getVersionName(AppUtils.getApplication())
}
