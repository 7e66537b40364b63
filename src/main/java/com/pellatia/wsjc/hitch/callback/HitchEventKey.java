package com.pellatia.wsjc.hitch.callback;

/**
 * @Description: 出行模块EventBus的Key
 */
public interface HitchEventKey {

    //出行地图模块的事件Key
    String MAP_EVENT_KAY = "MAP_EVENT_KAY";
    //出行用户信息模块的事件Key
    String HITCH_USER_INFO_KAY = "HITCH_USER_INFO_KAY";
    //出行模块全局事件Key
    String HITCH_TRAVEL_EVENT_KEY = "HITCH_TRAVEL_EVENT_KEY";

}
