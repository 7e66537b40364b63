/*
 * Holds an update-check reply. Its data carries the download path, the force flag, the version
 * number, the APK MD5 and whether an update is needed.
 */
package com.pellatia.wsjc.common.bean

class UpdateResp: Reply() {
    var data:DataBean? = null

    data class DataBean(
        var downloadPath: String,
        var updateForce: Int,
        var description: String = "",
        val title: String = "更新",
        val version: String,
        val versionNum: Int,
        var needUpdate: Boolean,
        var apkMd5: String,
    )
}
