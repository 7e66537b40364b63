package com.pellatia.tcamap.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.pellatia.map_export.entity.MapLocation;
import com.tencent.map.lssupport.bean.TLSLatlng;
import com.tencent.map.navi.agent.data.SearchLatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 坐标与尺寸工具：各种点类型转腾讯 LatLng，两点距离，dp 转 px
 */
public class CoorUtils {

    private static final double EARTH_RADIUS = 6378137d;

    private CoorUtils() {
    }

    /**
     * 检索服务返回的点转地图点；null 得到空列表
     */
    public static ArrayList<LatLng> convertLatLng(List<SearchLatLng> points) {
        ArrayList<LatLng> latLngs = new ArrayList<>();
        if (points == null) {
            return latLngs;
        }
        for (SearchLatLng point : points) {
            if (point != null) {
                latLngs.add(new LatLng(point.getLat(), point.getLng()));
            }
        }
        return latLngs;
    }

    /**
     * 业务坐标转地图点；null 得到空列表
     */
    public static ArrayList<LatLng> convertLatLngFromLocation(List<MapLocation.Location> locations) {
        ArrayList<LatLng> latLngs = new ArrayList<>();
        if (locations == null) {
            return latLngs;
        }
        for (MapLocation.Location location : locations) {
            if (location != null) {
                latLngs.add(new LatLng(location.getLat(), location.getLon()));
            }
        }
        return latLngs;
    }

    /**
     * 司乘同显路线点转地图点；null 得到空列表
     */
    public static List<LatLng> transformLatLngs(List<TLSLatlng> points) {
        List<LatLng> latLngs = new ArrayList<>();
        if (points == null) {
            return latLngs;
        }
        for (TLSLatlng point : points) {
            if (point != null) {
                latLngs.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        return latLngs;
    }

    /**
     * 两点间球面距离（米）；任一点为 null 时为 0
     */
    public static float distanceBetweenPoints(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1d, Math.sqrt(h))));
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕高度（px）
     */
    public static int getDisplayHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
