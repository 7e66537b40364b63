/*
 * Uploads recording segments that the local database still lists as not uploaded, one at a time,
 * through the upload client held by WsRecordHolder, and records the outcome of each segment. Both
 * entry points build the same RxJava chain: each item gets its own Observable that calls
 * uploadRecordItem and ends it from the AbsCallBack result. Success, a missing file or a too-small
 * file all count as done for that item. Any other failure raises an error that stops the whole
 * chain, so the remaining items stay pending for a later check.
 */
package com.pellatia.wsjc.security.center.record.cloud;

import com.demo.common_rx.RxJavaUtils;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.wsjc.security.center.record.WsRecordApi;
import com.pellatia.wsjc.security.center.record.WsRecordHolder;
import com.pellatia.wsjc.security.center.record.cloud.inter.WsCloudException;
import com.pellatia.wsjc.security.center.record.cloud.inter.callback.AbsCallBack;
import com.pellatia.wsjc.security.center.record.log.RecordLog;
import com.pellatia.wsjc.security.center.record.utils.RecordDBUtils;
import com.pellatia.wsjc.security.center.record.utils.RecordFileUtils;
import com.pellatia.wsjc.security.center.record.utils.RecordPathUtils;
import com.wsjcsj.ws_recorder.bean.RecordingItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CloudUtils {
    private static final String TAG = "CloudUtils";

    /**
     * Uploads the pending items of one order and then notifies the server for each item that
     * uploaded. When isLastCheck is true and every item finished without error, the order's
     * database records are deleted afterwards.
     */
    public static void checkForUpload(final String orderNo, final boolean isLastCheck) {
        List<RecordingItem> recordList =
            RecordDBUtils.getUnUploadRecordList(orderNo);
        // With nothing pending no chain is built, so the isLastCheck cleanup does not run either.
        if (recordList == null || recordList.size() == 0) {
            return;
        }
        // delay shifts every item by the same one second, not one second apart. By default it runs
        // on RxJava's computation scheduler, so the uploads start there. concatMap waits for one
        // item's Observable to complete before it subscribes to the next, which keeps uploads in
        // list order.
        Observable.fromIterable(recordList)
            .delay(1, TimeUnit.SECONDS)
            .concatMap(recordingItem -> Observable.<RecordingItem>create(emitter -> uploadRecordItem(recordingItem, new AbsCallBack() {
                    // Marks the item uploaded and removes its local file before the server is
                    // notified and the item is emitted.
                    @Override
                    public void onSuccess(RecordingItem item) {
                        //更新状态
                        RecordDBUtils.updateRecordStatus(item);
                        //删除文件
                        RecordFileUtils.delete(RecordPathUtils.getRecordAbsolutePathRecordItem(item));
                        WsRecordApi.INSTANCE.startUploadToServer(recordingItem.getName());
                        emitter.onNext(recordingItem);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFail(WsCloudException e) {
                        // The file is gone, so the item is only marked in the database to keep it
                        // from being picked up again.
                        if (e.getErrorCode() == WsCloudException.ERROR_CODE_FILE_NOT_EXIT) {
                            RecordDBUtils.updateRecordStatus(recordingItem);
                            emitter.onNext(recordingItem);
                            emitter.onComplete();
                        } else if (e.getErrorCode() == WsCloudException.ERROR_CODE_INVALID_FILE_SIZE) {
                            RecordDBUtils.updateRecordStatus(recordingItem);
                            RecordFileUtils.delete(RecordPathUtils.getRecordAbsolutePathRecordItem(recordingItem));
                            emitter.onNext(recordingItem);
                            emitter.onComplete();
                        } else {
                            // 因为网络或者其他原因没有上传成功，那么没有成功的数据,需要重新上传一次
                            RecordLog.d(TAG,"因为网络或者其他原因没有上传成功，那么下次还需要再重新上传一次");
                            // Every other error code, such as ERROR_CODE_UPLOAD, ends the chain
                            // here, and toList then emits nothing. Items after this one are not
                            // attempted.
                            RxException rxException =
                                new RxException("aaa", e.getErrorCode());
                            emitter.onError(rxException);
                        }
                    }
                })))
            .toList()
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<List<RecordingItem>>() {
                // Reached when any item failed in a way that is retried. The order's records are
                // kept even if isLastCheck is true.
                @Override
                public void onError(RxException exception) {
                    // 上传出现了错误，结束会进入这个方法
                    exception.printStackTrace();
                    RecordLog.d(TAG,"checkForUpload onError" + exception.getCode() + "..........");
                }

                @Override
                public void onSuccess(List<RecordingItem> result) {
                    // 上传成功，会进入这个方法
                    RecordLog.d(TAG,"checkForUpload onSuccess isLastCheck is " + isLastCheck);
                    // Cleanup happens only on the final check and only after the full list
                    // completed. For example, if three items are pending and the second fails with
                    // ERROR_CODE_UPLOAD, this branch is never reached.
                    if (isLastCheck) {
                        deleteDataBaseAndFile(orderNo);
                    }
                }
            });
    }



    /**
     * 这个只会再结束时处理一次
     */
    private static void deleteDataBaseAndFile(final String orderNo) {
        // After a one-second delay, removes the order's upload records from the database. Errors
        // from the delayed call are swallowed by the empty handler.
        RecordLog.d(TAG,"deleteRecordsDataBase " + orderNo);
        RxJavaUtils.delay(1000, TimeUnit.MILLISECONDS,
            l -> {
                RecordDBUtils.deleteUploadDataByOrderNo(orderNo);

            }, throwable -> {

            });

    }

    /**
     * Passes the item to the configured upload client. If the record option or its upload client
     * is not set, it logs and returns without invoking callBack.
     */
    private static void uploadRecordItem(RecordingItem recordItem, AbsCallBack callBack) {
        RecordLog.d("startUpload Record filePath :" + recordItem);
        if (WsRecordHolder.INSTANCE.getRecordOption() == null) {
            RecordLog.d("getRecordOption == null");
            return;
        }
        if (WsRecordHolder.INSTANCE.getRecordOption().getUploadClient() == null) {
            RecordLog.d("please init your upload client first ");
            return;
        }
        WsRecordHolder.INSTANCE.getRecordOption().getUploadClient().uploadWithCallBack(recordItem, callBack);
    }


    /**
     * Applies the same per-item handling to pending items of every order, but it neither notifies
     * the server nor subscribes. The caller must subscribe to start the uploads. It returns null,
     * not an empty Observable, when nothing is pending, so callers must check for null.
     */
    public static Observable checkForUploadAll() {
        List<RecordingItem> recordList =
            RecordDBUtils.getAllUnUploadRecordList();
        if (recordList == null || recordList.size() == 0) {
            return null;
        }
        Observable<List<RecordingItem>> rxUploadResult =
            Observable.fromIterable(recordList)
                .delay(1, TimeUnit.SECONDS)
                .concatMap(recordingItem -> Observable.<RecordingItem>create(emitter -> uploadRecordItem(recordingItem, new AbsCallBack() {
                        @Override
                        public void onSuccess(RecordingItem item) {
                            //更新状态
                            RecordDBUtils.updateRecordStatus(item);
                            //删除文件
                            RecordFileUtils.delete(RecordPathUtils.getRecordAbsolutePathRecordItem(item));
                            // Unlike checkForUpload, a success here only updates the database and
                            // deletes the file before emitting.
                            emitter.onNext(recordingItem);
                            emitter.onComplete();
                        }

                        @Override
                        public void onFail(WsCloudException e) {
                            if (e.getErrorCode() == WsCloudException.ERROR_CODE_FILE_NOT_EXIT) {
                                RecordDBUtils.updateRecordStatus(recordingItem);
                                emitter.onNext(recordingItem);
                                emitter.onComplete();
                            } else if (e.getErrorCode() == WsCloudException.ERROR_CODE_INVALID_FILE_SIZE) {
                                RecordDBUtils.updateRecordStatus(recordingItem);
                                RecordFileUtils.delete(RecordPathUtils.getRecordAbsolutePathRecordItem(recordingItem));
                                emitter.onNext(recordingItem);
                                emitter.onComplete();
                            } else {
                                // 因为网络或者其他原因没有上传成功，那么没有成功的数据,需要重新上传一次
                                RecordLog.d(TAG,"因为网络或者其他原因没有上传成功，那么下次还需要再重新上传一次");
                                RxException rxException =
                                    new RxException("aaa", e.getErrorCode());
                                emitter.onError(rxException);
                            }
                        }
                    })))
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The returned chain is cold: nothing is read or uploaded until it is subscribed.
        return rxUploadResult;
    }
}
