package com.pellatia.middleware.wsf;

/**
 * 商城网页的 JS 接口：宿主实现，商城网页打开时注入当前页面与 WebView
 */
public interface WsfJsInterface {

    /** 注入承载网页的 Activity */
    void setActivityFromWsf(Object activity);

    /** 注入网页所在的 WebView */
    void setWebviewFromWsf(Object webview);

    /** 网页发起分享，参数为分享内容的 json */
    void wsShare(String jsonStr);
}
