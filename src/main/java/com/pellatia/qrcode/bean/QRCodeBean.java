package com.pellatia.qrcode.bean;

/**
 * 扫码配置：解析引擎加上 {@link ZxingConfig} 的各项
 */
public class QRCodeBean extends ZxingConfig {

    private QRTYPE qrtype = QRTYPE.ZXING;

    public QRTYPE getQrtype() {
        return qrtype;
    }

    public void setQrtype(QRTYPE qrtype) {
        this.qrtype = qrtype;
    }
}
