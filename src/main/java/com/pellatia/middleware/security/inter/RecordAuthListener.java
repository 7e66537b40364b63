package com.pellatia.middleware.security.inter;

/**
 * 录音授权结果回调
 */
public interface RecordAuthListener {
    void onRecordAuthSuccess();
}
