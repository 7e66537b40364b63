/*
 * String constants shared across the map module, grouped into nested classes by use: event-bus
 * tags, a shared-preferences key, Intent extra keys, a map style id, server endpoint paths and an
 * error-code group. Callers read the fields directly; nothing here holds state.
 */
package com.pellatia.amap.utils;

/**
 * 高德地图常量类
 */
public class ConstantAmap {

    /**
     * Tags for event-bus messages; each value equals its field name.
     */
    public static class EventBusFlag {

        public static final String AMAP_FIRST_LOCATION = "AMAP_FIRST_LOCATION"; // 首次定位

        public static final String MAP_SEARCH_ADDRESS_RESULT = "MAP_SEARCH_ADDRESS_RESULT"; // 高德搜索地址结果

    }




    //SpFlag常量
    public static class SPFlag {
        public static final String IS_CUSTOM_MAP_STYLE = "IS_CUSTOM_MAP_STYLE"; // 是否开启自定义地图样式
    }

    /**
     * Keys for Intent extras; several values differ in case from their field names, so callers
     * should use these constants rather than retype the strings.
     */
    public static class IntentFlag {

        public static final String IS_GET_ADDRESS = "isgetAddress";

        public static final String ADDRESS_BEAN = "addressRespbean";

        public static final String HISTORY_LIST = "HISTORY_LIST";

        public static final String HISTORY_LIST_DATA = "HISTORY_LIST_DATA";

        public static final String SEARCH = "search";

        public static final String SEARCH_BEAN = "SearchBean";

        public static final String CURRENT_CITY = "currentCity";

    }


    public static final String CUSTOM_MAP_STYLE_ID = "YOUR_CUSTOM_MAP_STYLE_ID";

    /**
     * Endpoint paths, each starting with a slash.
     */
    public static class Api{
        public static final String ADD_SEARCH_HISTORY   = "/passenger/history/addSearchHistory"; // 添加搜索历史
        public static final String DELETE_SEARCH_HISTORY= "/passenger/history/deleteSearchHistory"; // 删除搜索历史
        public static final String USER_ADDRESS         = "/passenger/personal/commonAddress"; // 获取常用地址
        public static final String USER_ADD_ADDRESS     = "/passenger/personal/addCommonAddress"; // 添加常用地址
    }

    public static class ErrorCode {
    }

}
