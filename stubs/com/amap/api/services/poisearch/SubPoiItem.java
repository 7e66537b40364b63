// Stand-in for AMap search SDK (com.amap.api.services.poisearch.SubPoiItem): a child place of a search item.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;

public class SubPoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String subName;
    private final int distance;

    public SubPoiItem(String poiId, LatLonPoint latLonPoint, String title, String subName, int distance) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.subName = subName;
        this.distance = distance;
    }

    public String getPoiId() { return poiId; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getTitle() { return title; }
    public String getSubName() { return subName; }
    /** Metres from the parent place. */
    public int getDistance() { return distance; }
}
