/*
 * Holds app ids, keys and share secrets for third-party services, split into passenger and driver
 * sets, plus the wait between verification-code requests. All members are compile-time constants,
 * so their values are built into any class that reads them, and a change needs that class rebuilt.
 */
package com.pellatia.passenger_base_adapter.constant;

public class SystemConfig {

    public static final String JUHE_API_KEY = "YOUR_JUHE_API_KEY";
    public static final String WECHAT_APP_ID1 = "YOUR_WECHAT_APP_ID1";
    public static final String WECHAT_APP_ID2 = "YOUR_WECHAT_APP_ID2";
    public static final String WECHAT_APP_ID3 = "YOUR_PASSENGER_WECHAT_APP_ID";
    public static final String QQ_APP_ID = "YOUR_PASSENGER_QQ_APP_ID";
    public static final String WEB_KEY = "YOUR_PASSENGER_SINA_APP_ID";
    /**
     * The value is in seconds, so a countdown ticking in milliseconds needs 60 * 1000 = 60000 ms.
     */
    public static final int SMS_INTERVAL_TIME = 60;  //验证码获取 间隔时间 单位 秒
    public static final String PASSENGER_BUGLY_APPID = "YOUR_PASSENGER_BUGLY_APPID"; //乘客版bugly app id
    public static final String TEST_PASSENGER_BUGLY_APPID = "YOUR_TEST_PASSENGER_BUGLY_APPID"; //测试版bugly app id


    /**
     * Driver-build ids start with DRIVRE_ and passenger-build ids with PASSENGER_; each share id
     * sits directly above its matching secret.
     */
    public static final String DRIVRE_BUGLY_APPID      = "YOUR_DRIVER_BUGLY_APPID"; //司机版bugly app id
    public static final String PASSENGER_TALKING_DATA_APPID = "YOUR_PASSENGER_TALKING_DATA_APPID"; //乘客版theDataAPP
    public static final String DRIVRE_TALKING_DATA_APPID      = "YOUR_DRIVER_TALKING_DATA_APPID"; //司机版theDataAPP

    //微信分享
    public static final String DRIVRE_WECHAT_SHAPRE_ID = "YOUR_DRIVER_WECHAT_APP_ID";
    public static final String DRIVRE_WECHAT_SHARE_SECRET = "YOUR_DRIVER_WECHAT_SECRET";


    public static final String DRIVRE_SINA_SHARE_ID = "YOUR_DRIVER_SINA_APP_ID";
    public static final String DRIVRE_SINA_SHARE_SECRET = "YOUR_DRIVER_SINA_SECRET";


    public static final String DRIVRE_QQ_SHARE_ID = "YOUR_DRIVER_QQ_APP_ID";
    public static final String DRIVRE_QQ_SHARE_SECRET = "YOUR_DRIVER_QQ_SECRET";

    public static final String PASSENGER_UM_APP_KEY = "YOUR_PASSENGER_UM_APP_KEY";

    //微信分享
    public static final String PASSENGER_WECHAT_SHAPRE_ID = "YOUR_PASSENGER_WECHAT_APP_ID";
    public static final String PASSENGER_WECHAT_SHARE_SECRET = "YOUR_PASSENGER_WECHAT_SECRET";


    public static final String PASSENGER_SINA_SHARE_ID = "YOUR_PASSENGER_SINA_APP_ID";
    public static final String PASSENGER_SINA_SHARE_SECRET = "YOUR_PASSENGER_SINA_SECRET";


    public static final String PASSENGER_QQ_SHARE_ID = "YOUR_PASSENGER_QQ_APP_ID";
    public static final String PASSENGER_QQ_SHARE_SECRET = "YOUR_PASSENGER_QQ_SECRET";

}
