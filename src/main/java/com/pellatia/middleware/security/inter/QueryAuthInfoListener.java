package com.pellatia.middleware.security.inter;

import com.pellatia.middleware.security.bean.AuthInfoResp;

/**
 * 用户认证信息查询回调
 */
public interface QueryAuthInfoListener {
    void onAuthInfoSuccess(AuthInfoResp authInfoResp);

    void onAuthInfoFailure(int code, String msg);
}
