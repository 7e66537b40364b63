package com.pellatia.adverise.mango.listener;

import android.view.View;

/**
 * 芒果广告回调
 */
public interface MangoAdveriseListener {
    //广告拉取成功，adView 为广告视图（开屏直接展示在容器里时为 null）
    void onReceived(View adView);

    //广告展示
    void onShow();

    //广告点击
    void onClick();

    //广告关闭
    void onClose();

    //广告拉取或展示失败
    void onError(String msg);
}
