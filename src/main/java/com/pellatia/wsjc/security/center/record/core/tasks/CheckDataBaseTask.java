/*
 * Checks recorded items for upload, either for all orders or for one order. With no order number
 * it subscribes to CloudUtils.checkForUploadAll and, whether that stream succeeds, fails or is
 * null, then calls WsRecordApi.deleteDirtyFiles with an empty string. With an order number it
 * calls CloudUtils.checkForUpload with false and deletes nothing here.
 */
package com.pellatia.wsjc.security.center.record.core.tasks;

import android.content.Context;
import android.text.TextUtils;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.wsjc.security.center.record.WsRecordApi;
import com.pellatia.wsjc.security.center.record.cloud.CloudUtils;
import com.pellatia.wsjc.security.center.record.core.AbsRecordAndUploadTask;
import com.pellatia.wsjc.security.center.record.log.RecordLog;
import com.wsjcsj.ws_recorder.bean.RecordingItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>
 * 文件描述：若未指定orderNo则进行全部检查或者检查指定订单
 */
public class CheckDataBaseTask extends AbsRecordAndUploadTask {

    private String TAG = "CheckDataBaseTask";
    public CheckDataBaseTask(Context context) {
        super(context);
    }

    public CheckDataBaseTask(Context context, String orderNo) {
        super(context, orderNo);
    }

    @Override
    public void executeTask() {
        if (TextUtils.isEmpty(getOrderNo())) {
            //核对全部
            Observable<List<RecordingItem>> listObservable = CloudUtils.checkForUploadAll();
            // A null observable leaves nothing to subscribe to, so the cleanup runs at once.
            if (listObservable == null) {
                WsRecordApi.INSTANCE.deleteDirtyFiles("");
                return;
            }
            listObservable.subscribe(new BaseSubscriber<List<RecordingItem>>() {

                @Override
                public void onError(RxException e) {
                    e.printStackTrace();
                    RecordLog.d(TAG,"CheckDataBaseTask checkForUpload all onError"+e.getCode()+ "..........");
                    // Cleanup runs on error too, so dirty files are removed even when the check
                    // fails.
                    WsRecordApi.INSTANCE.deleteDirtyFiles("");
                }

                @Override
                public void onSuccess(List<RecordingItem> recordingItems) {
                    RecordLog.d(TAG," CheckDataBaseTask checkForUpload all onSuccess"+" isLastCheck");
                    // The returned list is not used; only the completion of the check matters
                    // here.
                    WsRecordApi.INSTANCE.deleteDirtyFiles("");
                }
            });

        } else {
            //只核对orderNo
            CloudUtils.checkForUpload(getOrderNo(), false);
        }
    }
}
