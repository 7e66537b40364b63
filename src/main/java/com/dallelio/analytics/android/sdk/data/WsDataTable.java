package com.dallelio.analytics.android.sdk.data;

/**
 * WsData 存储使用的表名与键名
 */
public enum WsDataTable {
    /**
     * App 是否已启动
     */
    APP_STARTED("app_started"),

    /**
     * App 暂停时间
     */
    APP_PAUSED_TIME("app_paused_time"),

    /**
     * App 结束状态
     */
    APP_END_STATE("app_end_state"),

    /**
     * 事件表
     */
    APP_TABLE_EVENTS("events"),

    /**
     * App 结束数据
     */
    APP_END_DATA("app_end_data"),

    /**
     * 已启动的 activity 数量
     */
    APP_ACTIVITY_COUNT("activity_started_count");


    /**
     * Each name is a provider URI path; "events" is also the SQLite table name.
     */
    private String name;
    WsDataTable(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
