// Stand-in for AMap SDK (com.amap.api.maps) (CameraUpdateFactory): camera moves computed in Web Mercator.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import mapstandin.Mercator;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((c, w, h) -> position);
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    /** Recentres on the point, keeping zoom, tilt and bearing. */
    public static CameraUpdate changeLatLng(final LatLng latLng) {
        return newLatLng(latLng);
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, clamp(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, clamp(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, clamp(c.zoom + 1), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, clamp(c.zoom - 1), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, clamp(c.zoom + amount), c.tilt, c.bearing));
    }

    public static CameraUpdate rotateTo(final float bearing, final float tilt) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom, tilt, bearing));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
        return new CameraUpdate((c, w, h) -> fit(c, bounds, width, height, padding, padding, padding, padding));
    }

    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int left, final int right, final int top, final int bottom) {
        return new CameraUpdate((c, w, h) -> fit(c, bounds, w, h, left, right, top, bottom));
    }

    /** Largest zoom at which the bounds fit into the padded view; centred in the padded area. */
    static CameraPosition fit(CameraPosition c, LatLngBounds b, int w, int h, int left, int right, int top, int bottom) {
        if (b == null) return c;
        int availW = Math.max(1, w - left - right);
        int availH = Math.max(1, h - top - bottom);
        float zoom = MAX_ZOOM;
        while (zoom > MIN_ZOOM) {
            double dx = Mercator.worldX(b.northeast.longitude, zoom) - Mercator.worldX(b.southwest.longitude, zoom);
            double dy = Mercator.worldY(b.southwest.latitude, zoom) - Mercator.worldY(b.northeast.latitude, zoom);
            if (dx <= availW && dy <= availH) break;
            zoom -= 0.25f;
        }
        double cx = (Mercator.worldX(b.southwest.longitude, zoom) + Mercator.worldX(b.northeast.longitude, zoom)) / 2;
        double cy = (Mercator.worldY(b.southwest.latitude, zoom) + Mercator.worldY(b.northeast.latitude, zoom)) / 2;
        // shift so the bounds centre sits in the middle of the padded area
        cx -= (left - right) / 2d;
        cy -= (top - bottom) / 2d;
        LatLng target = new LatLng(Mercator.latOf(cy, zoom), Mercator.lngOf(cx, zoom));
        return new CameraPosition(target, zoom, c.tilt, c.bearing);
    }

    static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
