package com.pellatia.wschat.core.callbacks;

/**
 * 用户在线状态
 */
public interface WsUserStatusCallBack {
    void onSuccess(boolean online);

    void onFailed(String error);
}
