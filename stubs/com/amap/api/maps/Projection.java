// Stand-in for AMap SDK (com.amap.api.maps) (Projection): screen point <-> coordinate for the current camera.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

import mapstandin.Mercator;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng p) {
        double z = map.getCameraPosition().zoom;
        LatLng c = map.getCameraPosition().target;
        double x = Mercator.worldX(p.longitude, z) - Mercator.worldX(c.longitude, z) + map.centerX();
        double y = Mercator.worldY(p.latitude, z) - Mercator.worldY(c.latitude, z) + map.centerY();
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point p) {
        double z = map.getCameraPosition().zoom;
        LatLng c = map.getCameraPosition().target;
        double x = Mercator.worldX(c.longitude, z) + p.x - map.centerX();
        double y = Mercator.worldY(c.latitude, z) + p.y - map.centerY();
        return new LatLng(Mercator.latOf(y, z), Mercator.lngOf(x, z));
    }

    public double metersPerPixel(double latitude) {
        return Mercator.metresPerPixel(latitude, map.getCameraPosition().zoom);
    }
}
