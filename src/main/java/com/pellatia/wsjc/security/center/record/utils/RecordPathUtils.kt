/*
 * Builds the on-disk layout for recordings: the FilesUtils.sSdRootPath root, then the folder named
 * by the recording option (or "a_wsjcsj" when there is no option or its path is empty), then one
 * folder per order id holding files named orderId_count.mp3. RecordFileUtils.deleteAll finds a
 * record's file through getRecordAbsolutePathRecordItem.
 */
package com.pellatia.wsjc.security.center.record.utils

import android.text.TextUtils
import com.pellatia.wsjc.security.center.record.WsRecordHolder
import com.wsjcsj.ws_recorder.bean.RecordingItem
import com.wsjcsj.ws_recorder.utils.FilesUtils
import java.io.File

object RecordPathUtils {

    /**
     * Read on every access, so a change to WsRecordHolder.recordOption applies to the next path
     * built.
     */
    val optionRecordPath: String
        get() {
            var path = "a_wsjcsj"
            if (WsRecordHolder.recordOption != null) {
                if (!TextUtils.isEmpty(WsRecordHolder.recordOption!!.filePath)) {
                    path = WsRecordHolder!!.recordOption!!.filePath!!
                }
            }
            return path
        }

    @JvmStatic
    fun getRecordAbsolutePath(): String {
        return StringBuffer().append(FilesUtils.sSdRootPath).append(File.separator).append(optionRecordPath).append(File.separator).toString()
    }

    @JvmStatic
    fun getRecordAbsolutePathByOrderId(orderId: String?): String {
        return StringBuffer().append(FilesUtils.sSdRootPath).append(File.separator).append(optionRecordPath)
                .append(File.separator).append(orderId).append(File.separator).toString()
    }

    /**
     * 获取录音文件名称
     */
    @JvmStatic
    private fun getRecordName(orderId: String?, count: Int): String {
        // A null orderId throws NullPointerException at the !! instead of producing a name.
        return StringBuffer(orderId!!).append("_").append(count).append(".mp3").toString()
    }

    @JvmStatic
    fun getRecordAbsolutePathByOrderId(orderId: String?, count: Int): String {
        // E.g. orderId "A1" and count 3 give <root>/<option path>/A1/A1_3.mp3, the folder path
        // ending in a separator so the name appends directly.
        return StringBuffer().append(getRecordAbsolutePathByOrderId(orderId))
                .append(getRecordName(orderId, count)).toString()
    }


    @JvmStatic
    fun getRecordAbsolutePathRecordItem(item: RecordingItem): String {
        return getRecordAbsolutePathByOrderId(item.name, item.count)
    }

    /**
     * @param orderId 订单id
     */
    @JvmStatic
    fun getObjectName(orderId: String?): String {
        // Unlike getRecordName there is no count: "A1" gives "A1.mp3", and a null id formats as
        // "null.mp3".
        return String.format("%s%s", orderId, ".mp3")
    }

    /**
     * 根据订单号创建录音项
     */
    @JvmStatic
    fun generateRecordItemWithOrderNo(orderNo: String?): RecordingItem {
        // name and filePath both hold the order number; path building uses name together with
        // count.
        val recordingItem = RecordingItem()
        recordingItem.name = orderNo
        recordingItem.filePath = orderNo
        return recordingItem
    }

}
