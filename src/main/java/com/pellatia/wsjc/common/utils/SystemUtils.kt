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

    @get:JvmName("versionName")
    val versionName: String get() = getVersionName()

    fun getUniquePsuedoID(): String = com.pellatia.wsutils.Utils.getUniquePsuedoID()

    /** The text of a file in the app's assets, or "" when it cannot be read. */
    fun getJson(fileName: String): String = try {
        AppUtils.getApplication().assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: java.io.IOException) {
        ""
    }
}
