/*
 * Keys for stored settings: first-run guide flags for user and driver, unread count, navigation
 * type, MQTT broker address, port, name and password, base URL, map settings, pay type and home
 * notices.
 */
package com.pellatia.passenger_base_adapter.constant;

/**
 * 配置
 */
public interface ShareConfigure {


    String WHITE_LIST_MATTERS = "whiteListMatters";
    String CLIENT_ID = "CLIENT_ID";
    String FIRST_GUILD = "FIRST_GUILD"; //用户第一次引导流程
    String FIRST_GUILD_DRIVER = "FIRST_GUILD_DRIVER"; //司机第一次引导流程
    String UNREAD_COUNT = "UNREAD_COUNT";
    String NAVIGATION = "NAVIGATION";    //地图导航类型

    String MQTT_IP = "MQTT_IP";
    String MQTT_PORT = "MQTT_PORT";
    String MQTT_NAME = "MQTT_NAME";
    String MQTT_PW = "MQTT_PW";

    String HTTP_URL = "HTTP_URL";

    /**
     * Map keys sit one level deeper and are read as ShareConfigure.MapSp.MAP_TYPE.
     */
    interface MapSp{
        String MAP_TYPE = "MAP_TYPE";
        String MAP_WEB_KEY="MAP_WEB_KEY";
    }


    String ORDER_PAY_TYPE = "ORDER_PAY_TYPE";

    //首页提示语
    String HOME_NOTICELIST = "HOME_NOTICELIST";
}
