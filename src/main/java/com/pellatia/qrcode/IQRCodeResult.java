package com.pellatia.qrcode;

/**
 * 扫码结果回调
 */
public interface IQRCodeResult {

    /**
     * 识别成功
     *
     * @param text 二维码内容
     */
    void callBackQRCodeResult(String text);

    /**
     * 识别失败（相册图片无法读取或没有二维码、相机打开失败）
     */
    void callBackQRCodeFaile();
}
