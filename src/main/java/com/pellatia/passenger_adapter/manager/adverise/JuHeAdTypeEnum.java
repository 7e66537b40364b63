package com.pellatia.passenger_adapter.manager.adverise;

/**
 * 聚合广告类型枚举类
 * */
public enum JuHeAdTypeEnum {
    SPLASH,//开屏广告
    BANNER,//图片式(轮播)底部
    /**
     * REWARD has no type id in LingYeAdHelper, so it is never shown there.
     */
    REWARD,
    UNIFIEDAD,//插屏广告
    NATIVEAD,//右侧的
}
