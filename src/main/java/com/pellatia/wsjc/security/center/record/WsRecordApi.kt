package com.pellatia.wsjc.security.center.record

import android.content.Context
import com.pellatia.wsjc.security.center.record.config.RecordOption
import com.pellatia.wsjc.security.center.record.core.WsRecordAndUploadService
import com.pellatia.wsjc.security.center.record.log.RecordLog

/**
 * 行程录音对外接口：所有操作都作为命令交给 WsRecordAndUploadService 顺序执行
 */
object WsRecordApi {
    private const val TAG = "WsRecordApi"

    /**
     * 保存配置后核对一次数据库：补传上次没传完的分片并清理过期文件
     */
    fun init(context: Context, option: RecordOption) {
        WsRecordHolder.context = context.applicationContext
        WsRecordHolder.recordOption = option
        RecordLog.d(TAG, "init filePath = ${option.filePath}")
        startService(null, WsRecordAndUploadService.ROLL_DATA_BASE)
    }

    fun startRecord(orderNo: String?) {
        startRecord(orderNo, null)
    }

    /**
     * @param carOwnerId 车主订单号，上报录音记录时带上
     */
    fun startRecord(orderNo: String?, carOwnerId: String?) {
        WsRecordHolder.orderNo = orderNo
        WsRecordHolder.carOwnerId = carOwnerId
        startService(orderNo, WsRecordAndUploadService.START_RECORD)
    }

    /**
     * 停止当前订单的录音，再上传它未上传的分片；没有在录的订单时什么也不做
     */
    fun stopRecord() {
        val orderNo = WsRecordHolder.orderNo ?: return
        WsRecordHolder.orderNo = null
        startService(orderNo, WsRecordAndUploadService.STOP_RECORD)
        startService(orderNo, WsRecordAndUploadService.UPLOAD_RECORD)
    }

    /**
     * 录音上传云后，把录音记录同步到自己的服务器
     */
    fun startUploadToServer(orderNo: String?) {
        startService(orderNo, WsRecordAndUploadService.UPLOAD_INFO_TO_MY_SERVER)
    }

    /**
     * 清理过期的录音文件（随后清理数据库）
     */
    fun deleteDirtyFiles(orderNo: String?) {
        startService(orderNo, WsRecordAndUploadService.DELETE_LOCAL_FILE)
    }

    /**
     * orderNo 为空时删除全部已上传记录，否则删除该订单的记录
     */
    fun deleteDataBase(orderNo: String?) {
        startService(orderNo, WsRecordAndUploadService.DELETE_DATA_BASE)
    }

    private fun startService(orderNo: String?, command: Int) {
        val context = WsRecordHolder.context
        if (context == null) {
            RecordLog.d(TAG, "please call WsRecordApi.init first")
            return
        }
        WsRecordAndUploadService.startService(context, orderNo, command)
    }
}
