package com.pellatia.middleware.security.inter;

import com.pellatia.middleware.security.bean.FaceDignResp;

/**
 * 人脸认证结果回调
 */
public interface AuthResultCallBackListener {
    /**
     * @param faceVerifyStatus 认证结果 1通过 2不通过 3未认证
     * @param faceDignResp     人脸签名数据，未取到时为 null
     */
    void onSetResult(String faceVerifyStatus, FaceDignResp faceDignResp);
}
