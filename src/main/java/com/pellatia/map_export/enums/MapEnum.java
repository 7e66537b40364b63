package com.pellatia.map_export.enums;

/**
 * 地图类型
 * The value is the map type code the server sends and the location fixes carry (4 for Tencent).
 */
public enum MapEnum {
    AMAP(1, "高德地图"),
    TENCENT(4, "腾讯地图");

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
