package com.pellatia.qrcode;

import androidx.fragment.app.Fragment;

import com.pellatia.qrcode.adapter.IQRCode;
import com.pellatia.qrcode.base.AbsBaseQrcodeFragment;
import com.pellatia.qrcode.bean.QRCodeBean;
import com.pellatia.qrcode.fragment.QRCodeScanerFragment;
import com.pellatia.qrcode.interf.IScanResultInterf;

/**
 * 扫码入口：按配置创建扫码页面，页面的结果转给 {@link IQRCodeResult}
 */
public class QRCodeHelper implements IQRCode {

    private AbsBaseQrcodeFragment mFragment;

    @Override
    public Fragment getQRCodeFragment(QRCodeBean qrCodeBean, final IQRCodeResult result) {
        QRCodeBean config = qrCodeBean != null ? qrCodeBean : new QRCodeBean();
        // 目前只有 ZXING 一种解析方式
        mFragment = QRCodeScanerFragment.newInstance(config);
        mFragment.setIScanerResult(new IScanResultInterf() {
            @Override
            public void callBackScanerResult(String scanerResult) {
                if (result != null) {
                    result.callBackQRCodeResult(scanerResult);
                }
            }

            @Override
            public void callBackScanerError() {
                if (result != null) {
                    result.callBackQRCodeFaile();
                }
            }
        });
        return mFragment;
    }

    @Override
    public void openLocalImage() {
        if (mFragment != null) {
            mFragment.openLocalImage();
        }
    }

    @Override
    public void restoreScaner() {
        if (mFragment != null) {
            mFragment.restoreScaner();
        }
    }
}
