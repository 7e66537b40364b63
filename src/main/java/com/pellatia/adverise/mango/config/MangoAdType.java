package com.pellatia.adverise.mango.config;

/**
 * 芒果广告类型
 */
public enum MangoAdType {
    //开屏
    Splash,
    //横幅
    Banner,
    //激励视频
    RewardVideo,
    //插屏
    Interstitial,
    //信息流
    NativeExpression
}
