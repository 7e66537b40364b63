package com.pellatia.pay;

/**
 * 支付/授权结果回调
 */
public interface PayListenser {
    void onSuccess(String code);

    void onFailed(int status, String msg);
}
