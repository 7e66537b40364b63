package com.pellatia.middleware.security.inter;

/**
 * 行程录音上报回调
 */
public interface UploadRecordListener {
    /**
     * @param code 上报结果码
     * @param msg  结果信息
     */
    void onUploadRecordSuccess(int code, String msg);

    void onUploadRecordFailure(int code, String msg);
}
