package com.pellatia.wschat.core.callbacks;

/**
 * 消息发送结果
 */
public interface WsIMSendCallBack {
    void onSuccess();

    void onError(int errorCode, String errorMsg);
}
