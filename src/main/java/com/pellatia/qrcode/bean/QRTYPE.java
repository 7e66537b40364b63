package com.pellatia.qrcode.bean;

/**
 * 二维码解析引擎
 */
public enum QRTYPE {
    /**
     * 使用 ZXING 解析
     */
    ZXING
}
