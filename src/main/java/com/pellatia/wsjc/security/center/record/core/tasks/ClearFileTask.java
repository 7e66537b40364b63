/*
 * Deletes recording files and then the matching database data. Without an order number it removes
 * files older than the configured validity time, or older than seven days when that time is zero
 * or less, and does nothing at all if no RecordOption is held. With an order number it deletes
 * that order's recording path. Exceptions are caught and logged.
 */
package com.pellatia.wsjc.security.center.record.core.tasks;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.wsjc.security.center.record.WsRecordApi;
import com.pellatia.wsjc.security.center.record.WsRecordHolder;
import com.pellatia.wsjc.security.center.record.config.RecordOption;
import com.pellatia.wsjc.security.center.record.core.AbsRecordAndUploadTask;
import com.pellatia.wsjc.security.center.record.log.RecordLog;
import com.pellatia.wsjc.security.center.record.utils.RecordFileUtils;
import com.pellatia.wsjc.security.center.record.utils.RecordPathUtils;

/**
 * <p>
 * 文件描述：清理本地所有或者指定orderNo录音文件
 */
public class ClearFileTask extends AbsRecordAndUploadTask {
    public ClearFileTask(Context context) {
        super(context);
    }

    public ClearFileTask(Context context, String orderNo) {
        super(context, orderNo);
    }

    @Override
    public void executeTask() {
        try {
            if (TextUtils.isEmpty(getOrderNo())) {
                RecordOption option = WsRecordHolder.INSTANCE.getRecordOption();
                if (option == null) {
                    return;
                }
                if (option.getValidateTime() > 0) {
                    RecordFileUtils.deleteAll(option.getValidateTime());
                } else {
                    // Seven days in milliseconds: 7 * 24 * 60 * 60 * 1000 = 604800000.
                    RecordFileUtils.deleteAll(7 * 24 * 60 * 60 * 1000L);
                }
            } else {
                RecordFileUtils.delete(RecordPathUtils.getRecordAbsolutePathByOrderId(getOrderNo()));
            }
            // Runs after both branches; an empty or null order number is passed on as it is.
            WsRecordApi.INSTANCE.deleteDataBase(getOrderNo());
        } catch (Exception e) {
            e.printStackTrace();
            RecordLog.d("ClearFileTask"+" e"+e);
        }
    }
}
