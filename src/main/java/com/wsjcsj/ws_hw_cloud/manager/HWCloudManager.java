package com.wsjcsj.ws_hw_cloud.manager;

import android.text.TextUtils;
import android.util.Log;

import com.obs.services.model.AppendObjectResult;
import com.pellatia.standin.vendor.ObsCloud;
import com.wsjcsj.ws_hw_cloud.bean.CloudErr;
import com.wsjcsj.ws_hw_cloud.listener.IAppendListener;

import java.io.File;

/**
 * 华为云 OBS 追加上传.
 * 华为云(厂商云)由 stubs 的 ObsCloud 代替 (上传到 stand-in 后台); 上传失败按"云存储不可用"返回, 文件保留在本地等待重试.
 */
public class HWCloudManager {

    private static final String TAG = "HWCloudManager";

    /**
     * 在同步调用线程上执行, 调用方自行放到子线程
     *
     * @param position 追加写入的起始位置
     */
    public static void appendUploadFile(String bucketName, String objectKey, File file, long position, IAppendListener listener) {
        CloudErr err;
        if (TextUtils.isEmpty(bucketName) || TextUtils.isEmpty(objectKey) || position < 0) {
            err = new CloudErr(CloudErr.ERR_PARAMS, "上传参数错误");
        } else if (file == null || !file.isFile()) {
            err = new CloudErr(CloudErr.ERR_FILE_NOT_FOUND, "文件不存在");
        } else {
            try {
                AppendObjectResult result = ObsCloud.append(bucketName, objectKey, file, position);
                Log.d(TAG, "appendUploadFile " + bucketName + "/" + objectKey + " position=" + position + " -> " + result);
                if (listener != null) {
                    listener.onUploadSuc(result, position);
                }
                return;
            } catch (Exception e) {
                err = new CloudErr(CloudErr.ERR_CLOUD_NOT_AVAILABLE, "云存储不可用: " + e.getMessage());
            }
        }
        Log.d(TAG, "appendUploadFile " + bucketName + "/" + objectKey + " position=" + position + " -> " + err);
        if (listener != null) {
            listener.onUploadFail(err);
        }
    }
}
