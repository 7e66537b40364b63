package com.pellatia.passenger_adapter.manager;

/**
 * @description：呼叫中心控件跳转链接
 */

public class CallCenterUrlManager {
    /**
     * 获取呼叫中心在线客服链接
     * @return
     */
    public static String getOnLineCustomLink(){
        // These are fixed links. Nothing per user or per order is appended.
        return "https://callcenter.example/callCenter/index";
    }

    /**
     * 获取呼叫中心在线咨询客服单链接
     * @return
     */
    public static String getOnlineServiceOrderUrl(){
        return "https://callcenter.example/callCenter/consultingOrder";
    }
}
