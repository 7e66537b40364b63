// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): a driver-side pass point (a passenger's pick-up or drop-off).
package com.tencent.map.lssupport.bean;

import java.io.Serializable;

public class TLSDWayPointInfo implements Serializable {
    /** Pick-up point of a passenger order. */
    public static final int TYPE_GET_IN = 1;
    /** Drop-off point of a passenger order. */
    public static final int TYPE_GET_OFF = 2;

    private String pOrderId;
    private double lat;
    private double lng;
    private int wayPointType;
    private String poiId;

    public String getpOrderId() { return pOrderId; }
    public void setpOrderId(String pOrderId) { this.pOrderId = pOrderId; }
    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLng() { return lng; }
    public void setLng(double lng) { this.lng = lng; }
    public int getWayPointType() { return wayPointType; }
    public void setWayPointType(int wayPointType) { this.wayPointType = wayPointType; }
    public String getPoiId() { return poiId; }
    public void setPoiId(String poiId) { this.poiId = poiId; }

    @Override
    public String toString() {
        return "TLSDWayPointInfo{" + pOrderId + ", type=" + wayPointType + ", [" + lat + "," + lng + "], poi=" + poiId + "}";
    }
}
