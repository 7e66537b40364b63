/*
 * Collects route path strings for in-app page routing, plus two paths under /passenger/im, one for
 * pulling messages and one for reporting errors.
 */
package com.pellatia.passenger_adapter.constant;

public class AdapterRouteUrl {

    public static final String ROUTER_PATH_ADAPTER_WEBVIEW = "/main/activity/web";

    //基础模块路由url
    public static final String ROUTE_PATH_LOGIN_MSG = "/login/msgcode"; //基础模块登录验证码获取界面
    /**
     * 特惠网约车改派公共页
     */
    public static final String ROUTER_PATH_CHANGE_PHONE="/fast/station/change";

    /**
     * 经纪人下单手机号弹框
     */
    public static final String ROUTER_PATH_ACCOUNT_ORDER_PHONE = "/app/system/OrderPhone";

    //mqtt
    public static final String MQTT_MESSAGE_PULL = "/passenger/im/message/pull";
    public static final String MQTT_ERR_REPORT = "/passenger/im/exception/report";
}
