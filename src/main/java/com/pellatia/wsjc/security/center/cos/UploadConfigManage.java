/*
 * Holds one UploadConfig for the whole process and passes the callback on to it. Each init
 * replaces that UploadConfig with a new one, which starts its upload immediately. setCosCallback
 * only reaches the current instance and does nothing before the first init.
 */
package com.pellatia.wsjc.security.center.cos;

import android.content.Context;

import com.pellatia.wsjc.security.center.cos.callback.CosCallBack;
import com.pellatia.wsjc.security.center.cos.req.CosUploadUrlReq;

/**
 * @type 描述:上传文件管理
 **/
public class UploadConfigManage {

    /**
     * The holder class loads on the first getInstance call, so the JVM's class initialization
     * creates the instance lazily and only once.
     */
    private static class UploadConfigManageHolder {
        private static final UploadConfigManage holder = new UploadConfigManage();
    }

    public static UploadConfigManage getInstance() {
        return UploadConfigManageHolder.holder;
    }

    private UploadConfig uploadConfig;

    public void init(Context context, CosUploadUrlReq req) {
        // Any earlier UploadConfig is dropped here, but its requests already in flight still
        // finish and report to the callback it had.
        this.uploadConfig = new UploadConfig();
        uploadConfig.init(context, req);
    }

    public void setCosCallback(CosCallBack cosCallBack) {
        if (uploadConfig != null) {
            uploadConfig.setCosCallBack(cosCallBack);
        }
    }

}
