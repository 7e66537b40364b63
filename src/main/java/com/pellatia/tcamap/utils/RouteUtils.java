package com.pellatia.tcamap.utils;

import android.graphics.Color;

/**
 * 路况颜色：0 畅通，1 缓行，2 拥堵，3 无数据，4 严重拥堵
 */
public class RouteUtils {

    private RouteUtils() {
    }

    /**
     * 选中路线的路况颜色
     */
    public static int getTrafficColorByCode(int code) {
        switch (code) {
            case 0:
                return Color.parseColor("#16D16A");
            case 1:
                return Color.parseColor("#FFBB00");
            case 2:
                return Color.parseColor("#F25130");
            case 4:
                return Color.parseColor("#A8090A");
            case 3:
            default:
                return Color.parseColor("#4D82FF");
        }
    }

    /**
     * 检索服务返回的路况码为字符串；无法识别的按无数据处理
     */
    public static int getTrafficColorByCode(String code) {
        try {
            return getTrafficColorByCode(Integer.parseInt(code.trim()));
        } catch (Exception e) {
            return getTrafficColorByCode(3);
        }
    }

    /**
     * 未选中路线：统一淡色，拥堵段稍深
     */
    public static int getTrafficColorNoSelector(int code) {
        switch (code) {
            case 2:
            case 4:
                return Color.parseColor("#E3A7A0");
            case 1:
                return Color.parseColor("#E8D4A2");
            default:
                return Color.parseColor("#A8BCE8");
        }
    }
}
