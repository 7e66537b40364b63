package com.pellatia.tcamap.helper;

import com.pellatia.map_export.entity.MapLocation;
import com.tencent.map.lssupport.bean.TLSBDriverPosition;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

import java.util.List;

/**
 * 司乘同显辅助：视野适配路线、司机位置转地图点、乘客定位转上报点
 */
public class SHelper {

    private SHelper() {
    }

    /**
     * 视野包含全部点，四周留出给定的边距（px）。地图为空或没有点时不动。
     */
    public static void fitsWithRoute(TencentMap tencentMap, List<LatLng> latLngs,
                                     int marginLeft, int marginTop, int marginRight, int marginBottom) {
        if (tencentMap == null || latLngs == null || latLngs.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : latLngs) {
            builder.include(latLng);
        }
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                marginLeft, marginRight, marginTop, marginBottom));
    }

    /**
     * 司机位置（吸附点优先）转地图点
     */
    public static LatLng[] getLatLngsBySynchroLocation(List<TLSBDriverPosition> positions) {
        if (positions == null) {
            return new LatLng[0];
        }
        LatLng[] latLngs = new LatLng[positions.size()];
        for (int i = 0; i < positions.size(); i++) {
            TLSBDriverPosition position = positions.get(i);
            double lat = position.getAttachLat() != 0 ? position.getAttachLat() : position.getLatitude();
            double lng = position.getAttachLng() != 0 ? position.getAttachLng() : position.getLongitude();
            latLngs[i] = new LatLng(lat, lng);
        }
        return latLngs;
    }

    /**
     * 本批第一个司机位置；空列表为 null
     */
    public static TLSBDriverPosition getFirsttLocation(List<TLSBDriverPosition> positions) {
        if (positions == null || positions.isEmpty()) {
            return null;
        }
        return positions.get(0);
    }

    /**
     * 两点经纬度完全相同
     */
    public static boolean equalOfLatlng(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.latitude == b.latitude && a.longitude == b.longitude;
    }

    /**
     * 乘客定位转司乘同显上报点
     */
    public static TLSBDriverPosition toTLSBDriverPosition(MapLocation.Location location) {
        TLSBDriverPosition position = new TLSBDriverPosition();
        if (location == null) {
            return position;
        }
        position.setLatitude(location.getLat());
        position.setLongitude(location.getLon());
        position.setAccuracy(location.getAccuracy());
        position.setAltitude(location.getElevation());
        position.setBearing((float) location.getAngle());
        position.setVelocity(location.getSpeed());
        position.setTime(location.getLocTime() > 0 ? location.getLocTime() : System.currentTimeMillis());
        position.setCityCode(location.getCityCode());
        position.setProvider(location.getProvider());
        return position;
    }
}
