package com.pellatia.qrcode.bean;

import java.io.Serializable;

/**
 * ZXING 扫码配置
 */
public class ZxingConfig implements Serializable {

    /**
     * 是否需要相册识别
     */
    private boolean needImage = true;
    /**
     * 是否只识别扫描框内的内容
     */
    private boolean onlyDecodeScanBoxArea = false;
    /**
     * 相册图片是否在线程中解析
     */
    private boolean parseImageByThread = false;
    /**
     * 扫描框中扫描条的图片资源，0 为默认画线
     */
    private int drawLineRes;
    /**
     * 扫描提示语的字符串资源，0 为不显示
     */
    private int scanerHintRes;

    public boolean isNeedImage() {
        return needImage;
    }

    public void setNeedImage(boolean needImage) {
        this.needImage = needImage;
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return onlyDecodeScanBoxArea;
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        this.onlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public boolean isParseImageByThread() {
        return parseImageByThread;
    }

    public void setParseImageByThread(boolean parseImageByThread) {
        this.parseImageByThread = parseImageByThread;
    }

    public int getDrawLineRes() {
        return drawLineRes;
    }

    public void setDrawLineRes(int drawLineRes) {
        this.drawLineRes = drawLineRes;
    }

    public int getScanerHintRes() {
        return scanerHintRes;
    }

    public void setScanerHintRes(int scanerHintRes) {
        this.scanerHintRes = scanerHintRes;
    }
}
