/*
 * Event key strings shared by senders and receivers of in-app events; each constant's value is
 * identical to its own field name.
 */
package com.pellatia.wsjc.subdrive.callback;

public interface SubdriveEventKey {
    String SD_H5_EVENT_KEY = "SD_H5_EVENT_KEY";//H5
    String SD_TRAVEL_EVENT_KEY = "SD_TRAVEL_EVENT_KEY";//行程
    String SD_USER_INFO_KEY = "SD_USER_INFO_KEY";//用户信息key
    String EVENT_KEY_PAY = "EVENT_KEY_PAY";//支付key

    String IM_NEW_MESSAGE_KAY = "IM_NEW_MESSAGE_KAY";//消息通知
}
