/*
 * Hands the order number to CloudUtils.checkForUpload with false, the same call CheckDataBaseTask
 * makes for a single order; a null or empty order number is passed on unchanged.
 */
package com.pellatia.wsjc.security.center.record.core.tasks;

import android.content.Context;

import com.pellatia.wsjc.security.center.record.cloud.CloudUtils;
import com.pellatia.wsjc.security.center.record.core.AbsRecordAndUploadTask;

/**
 * <p>
 * 文件描述：上传任务
 */
public class UploadRecordTask extends AbsRecordAndUploadTask {

    public UploadRecordTask(Context context) {
        super(context);
    }

    public UploadRecordTask(Context context, String orderNo) {
        super(context, orderNo);
    }

    @Override
    public void executeTask() {
        CloudUtils.checkForUpload(getOrderNo(), false);
    }
}
