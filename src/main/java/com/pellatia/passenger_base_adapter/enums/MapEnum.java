package com.pellatia.passenger_base_adapter.enums;

/**
 * 地图类型
 * 0高德、1腾讯地图 (the same codes as Constant.MapInfo.APP_MAP_TYPE_FLAG and SEARCH_MAP_TYPE)
 */
public enum MapEnum {
    AMAP(0, "高德地图"),
    TENCENT(1, "腾讯地图");

    private int value;
    private String name;

    private MapEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Any code other than 1 gives AMAP, the default map.
     */
    public static MapEnum valueof(int i) {
        MapEnum result = AMAP;
        switch (i) {
            case 1:
                result = TENCENT;
                break;
            case 0:
            default:
                result = AMAP;
                break;
        }
        return result;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
