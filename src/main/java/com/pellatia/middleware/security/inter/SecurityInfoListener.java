package com.pellatia.middleware.security.inter;

import com.pellatia.middleware.security.bean.SecurityCenterResp;

/**
 * 安心大全数据回调
 */
public interface SecurityInfoListener {
    void onSuccess(SecurityCenterResp data);

    void onFailure(int code, String errorMsg);
}
