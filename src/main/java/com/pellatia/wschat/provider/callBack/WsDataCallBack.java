package com.pellatia.wschat.provider.callBack;

/**
 * 无返回数据的请求结果
 */
public interface WsDataCallBack {
    void onSuccess();

    void onFailed(String msg);
}
