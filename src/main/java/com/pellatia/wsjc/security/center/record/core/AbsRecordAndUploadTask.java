/*
 * Base for the service's command tasks: stores the context and an optional order number, and gives
 * subclasses helpers that send a start or stop command back through WsRecordAndUploadService,
 * which then builds the matching task. stopTask and completeTask are empty here, so subclasses
 * that do not override them do nothing on those calls.
 */
package com.pellatia.wsjc.security.center.record.core;

import android.content.Context;

public abstract class AbsRecordAndUploadTask implements IRecordAndUploadTask {

    private String orderNo;
    private Context context;

    public AbsRecordAndUploadTask(Context context) {
        this(context, null);
    }

    public AbsRecordAndUploadTask(Context context, String orderNo) {
        this.context = context;
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Context getContext() {
        return context;
    }

    public Throwable makeThrowable(String string) {
        return new Throwable(orderNo + "：" + string);
    }

    protected void startRecord(String orderNo) {
        WsRecordAndUploadService.startService(getContext(), orderNo, WsRecordAndUploadService.START_RECORD);

    }

    protected void startStopRecordTask(String orderNo) {
        WsRecordAndUploadService.startService(getContext(), orderNo, WsRecordAndUploadService.STOP_RECORD);
    }





    @Override
    public void stopTask() {

    }

    @Override
    public void completeTask() {

    }
}
