package com.pellatia.wsjc.security.center.record

import android.content.Context
import com.pellatia.wsjc.security.center.record.config.RecordOption

/**
 * 录音模块的共享状态：init 时的配置与应用 Context，当前录音的订单号与车主订单号
 */
object WsRecordHolder {
    var context: Context? = null
    var recordOption: RecordOption? = null

    /**
     * 正在录音的订单号，没有录音时为 null
     */
    var orderNo: String? = null

    /**
     * 上报录音记录时带上的车主订单号
     */
    var carOwnerId: String? = null
}
