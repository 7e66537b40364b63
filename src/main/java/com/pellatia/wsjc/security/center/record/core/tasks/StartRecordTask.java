/*
 * Begins recording for an order: RecordPathUtils builds a RecordingItem from the order number,
 * WSRecordManager is initialised with that item, and recording then starts under the item's name.
 */
package com.pellatia.wsjc.security.center.record.core.tasks;

import android.content.Context;

import com.pellatia.wsjc.security.center.record.WSRecordManager;
import com.pellatia.wsjc.security.center.record.core.AbsRecordAndUploadTask;
import com.pellatia.wsjc.security.center.record.utils.RecordPathUtils;
import com.wsjcsj.ws_recorder.bean.RecordingItem;

public class StartRecordTask extends AbsRecordAndUploadTask {
    public StartRecordTask(Context context) {
        super(context);
    }

    public StartRecordTask(Context context, String orderNo) {
        super(context, orderNo);
    }

    @Override
    public void executeTask() {
        RecordingItem item = RecordPathUtils.generateRecordItemWithOrderNo(getOrderNo());
        // The manager is given the whole item first; startRecord itself receives only the item's
        // name.
        WSRecordManager.getInstance().initRecord(item);
        WSRecordManager.getInstance().startRecord(item.getName());
    }
}
