package com.wsjcsj.ws_face.listener;

import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;

/**
 * 人脸比对的过程：开始、sdk登录失败、比对成功、比对失败
 */
public interface IFaceVerifyLifeCycle {

    void verifyStart();

    void loginFail(WbFaceError error);

    void verifySuccess(WbFaceVerifyResult results);

    void verifyFail(WbFaceError error);
}
