package com.pellatia.wssharesdk.biz;

/**
 * 分享结果回调
 */
public interface SocialResultCallBackListener {

    /**
     * @param platform 分享成功的渠道名
     */
    void success(String platform);

    void fail(int errorCode, String errorMsg);

    void cancel();
}
