package com.sytenix.oslib.listener;

/**
 * 连接在线客服的结果
 */
public interface OnlineConnectResultCallback {
    void onSuccess();

    void onError(int errorCode, String errorDesc);
}
