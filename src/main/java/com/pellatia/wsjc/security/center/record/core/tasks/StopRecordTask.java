/*
 * Stops the current recording and then releases it through WSRecordManager, in that order;
 * StartRecordTask calls initRecord again for each new recording.
 */
package com.pellatia.wsjc.security.center.record.core.tasks;

import android.content.Context;

import com.pellatia.wsjc.security.center.record.WSRecordManager;
import com.pellatia.wsjc.security.center.record.core.AbsRecordAndUploadTask;

/**
 * <p>
 * 文件描述：停止录音，同时释放录音
 */
public class StopRecordTask extends AbsRecordAndUploadTask {
    public StopRecordTask(Context context) {
        super(context);
    }

    public StopRecordTask(Context context, String orderNo) {
        super(context, orderNo);
    }

    @Override
    public void executeTask() {
        WSRecordManager.getInstance().stopRecord();
        WSRecordManager.getInstance().releaseRecord();

    }
}
