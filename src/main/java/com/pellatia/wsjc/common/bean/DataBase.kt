/*
 * Builds a request envelope around a payload. At construction it copies agent type, system,
 * version, area code and channel from DeviceManager's device info, and the uid from its user info.
 * The second constructor also takes a URL and a business line.
 */
package com.pellatia.wsjc.common.bean

import com.pellatia.wsjc.common.manager.DeviceManager

class DataBase {
    val agentType: String?
    var sysVersion: String?
    var version: String?
    var bizLine: String? = "SMART_LIFE"
    var areaCode: String?
    var channel: String?
    var uid: String?
    var data: Any?
    var url: String? = null

    constructor(data: String) {
        agentType = DeviceManager.deviceBaseInfo.agentType
        sysVersion = DeviceManager.deviceBaseInfo.system
        version = DeviceManager.deviceBaseInfo.version
        bizLine = "SMART_LIFE"
        areaCode = DeviceManager.deviceBaseInfo.xCityCode
        channel = DeviceManager.deviceBaseInfo.channel
        uid = DeviceManager.userBaseInfo.uid
        this.data = data
    }


    constructor(url: String?, data: Any?, bizLine: String? = "SMART_LIFE") {
        agentType = DeviceManager.deviceBaseInfo.agentType
        sysVersion = DeviceManager.deviceBaseInfo.system
        version = DeviceManager.deviceBaseInfo.version
        areaCode = DeviceManager.deviceBaseInfo.xCityCode
        channel = DeviceManager.deviceBaseInfo.channel
        this.url = url
        this.bizLine = bizLine
        // A null payload is replaced with a plain Any object, so data is never null after this
        // constructor.
        this.data = data ?: Any()
        uid = DeviceManager.userBaseInfo.uid
    }
}
