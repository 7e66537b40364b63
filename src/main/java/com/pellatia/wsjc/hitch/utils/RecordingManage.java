/*
 * Lazily created singleton that sets up WsRecordApi once and then starts and stops recordings
 * through it. init must run before recording; it builds the RecordOption (storage folder,
 * 60-second slices, three-day file lifetime, notification id, text and channel name) and records
 * that setup is done in a static flag. startRecord ends any running recording before starting one
 * tagged with the order number.
 */
package com.pellatia.wsjc.hitch.utils;

import android.app.Application;

import com.pellatia.business.utils.AppUtils;
import com.pellatia.wsjc.security.center.record.WsRecordApi;
import com.pellatia.wsjc.security.center.record.config.RecordOption;
import com.pellatia.wsjc.security.center.record.log.RecordLog;

public class RecordingManage {
    /**
     * Static, so WsRecordApi.init runs at most once per process, however many callers ask.
     */
    private static boolean isInit = false;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RecordingManage manage = null;
    private RecordingManage(){}
    public static RecordingManage getInstance(){
        if (manage==null){
            synchronized(RecordingManage.class) {
                if (manage==null) {
                    manage = new RecordingManage();
                }
            }
        }
        return manage;
    }

    public void init(Application context){
        if (!isInit) {
            RecordLog.d("还未进行初始化～");
            RecordOption recordOption = new RecordOption.Builder()
                    .setFilePath("ws_hitch")//文件保存路径
                    .subPackageTimer(60L)//分片时长
                    .isDebug(false)//是否开启log输出
                    .fileValidateTime(259200000L)//文件有效时长（3天）
                    .notifyId(3010001)//通知栏通知id
                    .notifyMsg("正在运行")//通知的提示内容
                    .channelName(AppUtils.getAppName(context))//渠道名称
                    .build();
            WsRecordApi.INSTANCE.init(context, recordOption);
            // Set only after init returns, so if WsRecordApi.init throws, the next call tries
            // again.
            isInit = true;
        }
    }
    //开启录制
    public void startRecord(String orderNo){
        // Stopping first ensures a previous session is closed before a new order's recording
        // begins.
        WsRecordApi.INSTANCE.stopRecord();
        WsRecordApi.INSTANCE.startRecord(orderNo);
    }
    //停止录制
    public void stopRecord(){
        WsRecordApi.INSTANCE.stopRecord();
    }
}
