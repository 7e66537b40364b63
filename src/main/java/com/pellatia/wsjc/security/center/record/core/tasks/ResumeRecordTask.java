/*
 * Resumes recording through the WSRecordManager singleton; the order number passed in by the
 * service is kept but plays no part here, and stopTask and completeTask stay empty.
 */
package com.pellatia.wsjc.security.center.record.core.tasks;

import android.content.Context;

import com.pellatia.wsjc.security.center.record.WSRecordManager;
import com.pellatia.wsjc.security.center.record.core.AbsRecordAndUploadTask;

/**
 * <p>
 * 文件描述：恢复录音任务
 */
public class ResumeRecordTask extends AbsRecordAndUploadTask {
    public ResumeRecordTask(Context context) {
        super(context);
    }

    public ResumeRecordTask(Context context, String orderNo) {
        super(context, orderNo);
    }

    @Override
    public void executeTask() {
        WSRecordManager.getInstance().resumeRecord();
    }

}
