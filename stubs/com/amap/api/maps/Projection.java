// Stand-in for AMap SDK (com.amap.api.maps) (Projection): screen point <-> coordinate for the current camera.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng p) {
        double z = map.getCameraPosition().zoom;
        LatLng c = map.getCameraPosition().target;
        double x = AMapGeo.worldX(p.longitude, z) - AMapGeo.worldX(c.longitude, z) + map.centerX();
        double y = AMapGeo.worldY(p.latitude, z) - AMapGeo.worldY(c.latitude, z) + map.centerY();
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point p) {
        double z = map.getCameraPosition().zoom;
        LatLng c = map.getCameraPosition().target;
        double x = AMapGeo.worldX(c.longitude, z) + p.x - map.centerX();
        double y = AMapGeo.worldY(c.latitude, z) + p.y - map.centerY();
        return new LatLng(AMapGeo.latOf(y, z), AMapGeo.lngOf(x, z));
    }

    public double metersPerPixel(double latitude) {
        return AMapGeo.metresPerPixel(latitude, map.getCameraPosition().zoom);
    }
}
