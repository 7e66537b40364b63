/*
 * Callbacks an ad helper invokes on load, exposure, failure and the next step.
 */
package com.pellatia.passenger_adapter.manager.adverise;

public interface JuHeAdveriseResultListener {
    void onADLoaded(long expireTime);//广告已加载成功的回调

    void onAddExpose();//广告展示回调

    void nextStep();

    void loadFailed(String reason);//广告加载失败回调
}
