/*
 * Appends one recording segment to a Huawei OBS object and reports the outcome through
 * AbsCallBack. The local file is checked first: a missing file or one under 1024 bytes fails at
 * once with its own error code and no network call. Otherwise HWCloudManager appends the file
 * under an object name derived only from the item's name, with the item's count passed along. The
 * listener turns its result into onSuccess or into an ERROR_CODE_UPLOAD failure.
 */
package com.pellatia.wsjc.security.center.record.cloud.huawei;

import com.obs.services.model.AppendObjectResult;
import com.pellatia.wsjc.security.center.record.cloud.inter.AbsCloud;
import com.pellatia.wsjc.security.center.record.cloud.inter.WsCloudException;
import com.pellatia.wsjc.security.center.record.cloud.inter.callback.AbsCallBack;
import com.pellatia.wsjc.security.center.record.log.RecordLog;
import com.pellatia.wsjc.security.center.record.utils.RecordPathUtils;
import com.wsjcsj.ws_hw_cloud.bean.CloudErr;
import com.wsjcsj.ws_hw_cloud.listener.IAppendListener;
import com.wsjcsj.ws_hw_cloud.manager.HWCloudManager;
import com.wsjcsj.ws_recorder.bean.RecordingItem;

import java.io.File;

public class HuaWeiCloudImpl extends AbsCloud<HuaWeiCloudOption, AbsCallBack<RecordingItem>> {

    private static final String TAG = "HuaWeiCloudImpl";

    public HuaWeiCloudImpl(HuaWeiCloudOption option) {
        super(option);
    }

    @Override
    public void upload(RecordingItem item) {
        super.upload(item);
    }

    @Override
    public void uploadWithCallBack(RecordingItem recordingItem, AbsCallBack callBack) {
        // The local path depends on both name and count, so each segment of a recording has its
        // own file.
        String filePath = RecordPathUtils.getRecordAbsolutePathByOrderId(recordingItem.getName(), recordingItem.getCount());
        File file = new File(filePath);
        RecordLog.d(TAG,"filePath is " + filePath);
        // Reported as ERROR_CODE_FILE_NOT_EXIT, which CloudUtils treats as done rather than
        // retrying.
        if (!file.exists()) {
            RecordLog.d(TAG,"校验录音文件不存在");
            WsCloudException wsCloudException =
                new WsCloudException(WsCloudException.ERROR_CODE_FILE_NOT_EXIT, "校验录音文件不存在");
            if (callBack != null) {
                callBack.onFail(wsCloudException);
            }
            return;
        }

        // The limit is in bytes. A 1023-byte file is rejected with ERROR_CODE_INVALID_FILE_SIZE,
        // while a 1024-byte file is uploaded.
        if (file.length() < 1024) {
            RecordLog.d(TAG,"文件小于1kb 不上传");
            WsCloudException wsCloudException =
                new WsCloudException(WsCloudException.ERROR_CODE_INVALID_FILE_SIZE, "文件小于1kb 不上传");
            if (callBack != null) {
                callBack.onFail(wsCloudException);
            }
            return;
        }

        // Segments with the same name map to the same object name, so successive counts are
        // appended to one object.
        HWCloudManager.appendUploadFile(getOption().getBucketName(),
                RecordPathUtils.getObjectName(recordingItem.getName()), file,
                recordingItem.getCount(),
                new IAppendListener() {
                    @Override
                    public void onUploadSuc(AppendObjectResult result, long nextPosition) {
                        RecordLog.d(TAG,"录音上传成功" + filePath + "   文件字节大小  " + file.length() + "上个序列录音的Position" + nextPosition);
                        if (result != null) {
                            RecordLog.d(TAG,"" + result.toString());
                        }
                        if (callBack != null) {
                            callBack.onSuccess(recordingItem);
                        }
                    }

                    @Override
                    public void onUploadFail(CloudErr err) {
                        RecordLog.d(TAG,"录音上传失败");
                        if (err != null) {
                            RecordLog.d(TAG,"录音上传失败" + err.toString());
                        }
                        // When err is null, the message ends in the text null. The item is
                        // attached so handlers can tell which segment failed.
                        WsCloudException wsCloudException =
                            new WsCloudException(WsCloudException.ERROR_CODE_UPLOAD, String.format(
                                "recordploadFailed: filePath:%s%s", filePath, err != null ? err.getMsg() : null));
                        wsCloudException.setRecordingItem(recordingItem);
                        if (callBack != null) {
                            callBack.onFail(wsCloudException);
                        }
                    }
                });

    }
}
