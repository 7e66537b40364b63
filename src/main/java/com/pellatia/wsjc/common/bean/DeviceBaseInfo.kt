/*
 * Holds device attributes that fill themselves lazily. When a backing field is null or empty, its
 * getter loads a value from KvUtils storage, the channel reader or SystemUtils and caches it in
 * the field. The setters of deviceId, iMei, xCityCode and city write to storage before updating
 * the field.
 */
package com.pellatia.wsjc.common.bean

import android.text.TextUtils
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.pellatia.wsjc.common.BaseApplication
import com.pellatia.wsjc.common.utils.KvUtils
import com.pellatia.wsjc.common.utils.SystemUtils

class DeviceBaseInfo {

    /**
     * 设备号
     */
    var deviceId: String? = null
        get() {
            if (TextUtils.isEmpty(field)) field = KvUtils.getKeepString("SP_DEVICE_ID")
            return field
        }
        set(value) {
            KvUtils.saveKeepString("SP_DEVICE_ID", value)
            field = value
        }

    /**
     * IMEI
     */
    var iMei: String? = null
        get() {
            if (TextUtils.isEmpty(field)) field = KvUtils.getKeepString("SP_IMEI")
            // Going through the setter stores an empty string, but the field stays empty, so each
            // later read repeats the storage lookup.
            if (TextUtils.isEmpty(field)) iMei = ""
            return field
        }
        set(value) {
            KvUtils.saveKeepString("SP_IMEI", value)
            field = value
        }

    val agentType = "ANDROID"

    /**
     * 渠道
     */
    var channel: String? = null
        get() {
            if (TextUtils.isEmpty(field)) field = ChannelReaderUtil.getChannel(BaseApplication.context)
            // If the packaged channel is missing, a fixed default channel is used, and it is not
            // persisted.
            if (TextUtils.isEmpty(field)) field = "7010000000"
            return field
        }

    /**
     * 平台
     */
    var system: String? = null
        get() {
            if (TextUtils.isEmpty(field)) field = SystemUtils.getSystem()
            return field
        }

    var display: String? = null
        get() {
            if (TextUtils.isEmpty(field)) field = SystemUtils.getDisplay()
            return field
        }

    /**
     * 版本号
     */
    var version: String? = ""
        get() {
            // The empty initial value forces this lookup on the first read, which turns the
            // numeric version code into text.
            if (TextUtils.isEmpty(field)) field = SystemUtils.getVersionCode().toString()
            return field
        }

    /**
     * xCityCode
     */
    var xCityCode: String? = "0"
        get() {
            // Because the initializer already holds "0", storage is read only after the field has
            // been cleared to null or empty.
            if (TextUtils.isEmpty(field)) field = KvUtils.getKeepString("XCityCode", "0").toString()
            return field
        }
        set(value) {
            KvUtils.saveKeepString("XCityCode", value)
            field = value
        }

    var city: String? = ""
        get() {
            if (TextUtils.isEmpty(field)) field =
                KvUtils.getKeepString("city", "北京市").toString()
            return field
        }
        set(value) {
            KvUtils.saveKeepString("city", value)
            field = value
        }
}
