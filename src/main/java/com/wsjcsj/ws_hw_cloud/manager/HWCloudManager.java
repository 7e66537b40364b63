package com.wsjcsj.ws_hw_cloud.manager;

import android.text.TextUtils;
import android.util.Log;

import com.wsjcsj.ws_hw_cloud.bean.CloudErr;
import com.wsjcsj.ws_hw_cloud.listener.IAppendListener;

import java.io.File;

/**
 * 华为云 OBS 追加上传.
 * 华为云(厂商云)在本应用中不可用: 参数和文件检查之后, 上传按"云存储不可用"失败返回, 文件保留在本地等待重试.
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
            err = new CloudErr(CloudErr.ERR_CLOUD_NOT_AVAILABLE, "云存储不可用");
        }
        Log.d(TAG, "appendUploadFile " + bucketName + "/" + objectKey + " position=" + position + " -> " + err);
        if (listener != null) {
            listener.onUploadFail(err);
        }
    }
}
