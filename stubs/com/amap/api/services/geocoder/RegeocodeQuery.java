// Stand-in for AMap search SDK (com.amap.api.services.geocoder.RegeocodeQuery): a point to describe and the
// radius in metres for the places around it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;
    private final String latLonType;
    private String extensions = "base";

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() { return point; }
    public float getRadius() { return radius; }
    public String getLatLonType() { return latLonType; }
    public String getExtensions() { return extensions; }
    /** "all" also returns the places and areas around the point. */
    public void setExtensions(String extensions) { this.extensions = extensions; }
}
