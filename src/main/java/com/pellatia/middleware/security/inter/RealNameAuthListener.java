package com.pellatia.middleware.security.inter;

/**
 * 实名认证结果回调
 */
public interface RealNameAuthListener {
    void onRealNameAuthSuccess(String type);

    void onRealNameAuthFailure(String type);
}
