package com.pellatia.map_export.service;

/**
 * 处理从地图中正在呼叫 重新发起呼叫的回调
 */
public interface ICallInfoListener {

    /**
     * 正在呼叫时 点击地图
     */
    void requestOrder();

    /**
     * 发起呼叫
     */
    void repeatCall();
}
