package com.pellatia.adverise.mango.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.pellatia.adverise.mango.listener.MangoAdveriseListener;

/**
 * 芒果广告各类型的公共部分：回调和当前的广告容器
 */
public class MGAdveriseBaseCore {

    protected MangoAdveriseListener mangoAdveriseListener;
    protected ViewGroup currentAdContainer;

    public void setMangoAdveriseListener(MangoAdveriseListener mangoAdveriseListener) {
        this.mangoAdveriseListener = mangoAdveriseListener;
    }

    /**
     * @param origin      广告位id
     * @param adContainer 广告容器
     */
    public void showAdVerise(Activity activity, String origin, ViewGroup adContainer) {
        this.currentAdContainer = adContainer;
    }

    /**
     * 清掉容器里的广告并解除回调
     */
    public void destoryAdverise() {
        if (null != currentAdContainer) {
            currentAdContainer.removeAllViews();
            currentAdContainer = null;
        }
        mangoAdveriseListener = null;
    }
}
