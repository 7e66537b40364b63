/*
 * Stores summary values for one route option: distance and time as doubles, a light count, a
 * title, an id, and a route list kept as a single String. Only the id accessors drop the m prefix
 * (getRouteId, setRouteId), while the list accessors keep it (getmRouteList). Nothing here parses
 * the list string or relates the values, and the class is not Serializable.
 */
package com.pellatia.map_export.entity;

public class RouteInfo {

    //路线里程
    private double distanceContent;

    private int lightCountContent;

    //时间
    private double timeContent;

    private String title;

    //唯一ID
    private String mRouteId;
    private String mRouteList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getTimeContent() {
        return timeContent;
    }

    public void setTimeContent(double timeContent) {
        this.timeContent = timeContent;
    }

    public double getDistanceContent() {
        return distanceContent;
    }

    public void setDistanceContent(double distanceContent) {
        this.distanceContent = distanceContent;
    }

    public int getLightCountContent() {
        return lightCountContent;
    }

    public void setLightCountContent(int lightCountContent) {
        this.lightCountContent = lightCountContent;
    }


    public String getmRouteList() {
        return mRouteList;
    }

    public void setmRouteList(String mRouteList) {
        this.mRouteList = mRouteList;
    }

    public String getRouteId() {
        return mRouteId;
    }

    public void setRouteId(String id) {
        this.mRouteId = id;
    }
}
