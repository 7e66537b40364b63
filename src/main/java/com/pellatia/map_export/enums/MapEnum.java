package com.pellatia.map_export.enums;

/**
 * 地图类型
 * The value is the map type code the server sends and MAP_TYPE keeps: 0 AMap, 1 Tencent, as in
 * passenger_base_adapter's MapEnum, which DeviceManager.setMapEnum(int) reads it with.
 */
public enum MapEnum {
    AMAP(0, "高德地图"),
    TENCENT(1, "腾讯地图");

    private final int value;
    private final String name;

    MapEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Unknown codes fall back to TENCENT, the default map of the app.
     */
    public static MapEnum valueof(int value) {
        for (MapEnum mapEnum : values()) {
            if (mapEnum.value == value) {
                return mapEnum;
            }
        }
        return TENCENT;
    }
}
