package com.pellatia.qrcode.adapter;

import androidx.fragment.app.Fragment;

import com.pellatia.qrcode.IQRCodeResult;
import com.pellatia.qrcode.bean.QRCodeBean;

/**
 * 扫码能力的对外接口
 */
public interface IQRCode {

    /**
     * 按配置创建扫码页面
     *
     * @param qrCodeBean 扫码配置
     * @param result     结果回调
     */
    Fragment getQRCodeFragment(QRCodeBean qrCodeBean, IQRCodeResult result);

    /**
     * 打开相册，识别图片中的二维码
     */
    void openLocalImage();

    /**
     * 识别失败后回到扫描状态
     */
    void restoreScaner();
}
