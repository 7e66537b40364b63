package com.pellatia.wschat.core.callbacks;

/**
 * 未读数查询结果
 */
public interface WsIMUnReadCountCallBack {
    void onSuccess(long unreadCount);

    void onError(int errorCode, String errorMsg);
}
