package com.pellatia.wschat.core.callbacks;

/**
 * IM 登录/登出结果
 */
public interface WsIMLoginCallBack {
    void onSuccess();

    void onError(int code, String error);
}
