/*
 * Deletes upload data from the database, all of it when no order number is given, otherwise only
 * that order's entries, and then stops WsRecordAndUploadService.
 */
package com.pellatia.wsjc.security.center.record.core.tasks;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.wsjc.security.center.record.core.AbsRecordAndUploadTask;
import com.pellatia.wsjc.security.center.record.core.WsRecordAndUploadService;
import com.pellatia.wsjc.security.center.record.utils.RecordDBUtils;

/**
 * <p>
 * 文件描述：清理全部还是清理指定
 */
public class DeleteDataBaseTask extends AbsRecordAndUploadTask {
    public DeleteDataBaseTask(Context context) {
        super(context);
    }

    public DeleteDataBaseTask(Context context, String orderNo) {
        super(context, orderNo);
    }

    @Override
    public void executeTask() {
        if (TextUtils.isEmpty(getOrderNo())) {
            // 删除全部数据库
            RecordDBUtils.deleteAllUploadData();
        } else {
            // 删除指定数据
            RecordDBUtils.deleteUploadDataByOrderNo(getOrderNo());
        }
        // The service is stopped after either branch, so a later command has to start it again.
        WsRecordAndUploadService.stopService(getContext());
    }
}
