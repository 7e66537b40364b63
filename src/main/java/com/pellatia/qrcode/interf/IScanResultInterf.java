package com.pellatia.qrcode.interf;

/**
 * 扫描页面把结果交给宿主的回调
 */
public interface IScanResultInterf {

    void callBackScanerResult(String scanerResult);

    void callBackScanerError();
}
