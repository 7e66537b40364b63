/*
 * Pauses the current recording through the WSRecordManager singleton; the order number is stored
 * but not used, and stopTask and completeTask keep the base class's empty behavior.
 */
package com.pellatia.wsjc.security.center.record.core.tasks;

import android.content.Context;

import com.pellatia.wsjc.security.center.record.WSRecordManager;
import com.pellatia.wsjc.security.center.record.core.AbsRecordAndUploadTask;

/**
 * <p>
 * 文件描述：暂停录音任务
 */
public class PauseRecordTask extends AbsRecordAndUploadTask {
    public PauseRecordTask(Context context) {
        super(context);
    }

    public PauseRecordTask(Context context, String orderNo) {
        super(context, orderNo);
    }

    @Override
    public void executeTask() {
        WSRecordManager.getInstance().pauseRecord();
    }
}
