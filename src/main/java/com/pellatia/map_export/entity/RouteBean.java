/*
 * Holds the settings for a route between two points: start and end as MapLatLngBean, a color
 * value, a width, start and end icon values, start and end address text, and two display flags.
 * Every field is public and also has a getter and setter, so direct field writes and setter calls
 * change the same state, and neither path checks anything. The ten-argument constructor is the
 * only one, so the caller supplies every value at creation.
 */
package com.pellatia.map_export.entity;

import java.io.Serializable;

public class RouteBean implements Serializable {

    /**
     * Serializing a RouteBean also serializes these points, which works only if MapLatLngBean is
     * Serializable whenever they are non-null.
     */
    public MapLatLngBean startPoint;
    public MapLatLngBean endPoint;
    public int mColor;
    public int width;
    public int startIcon;
    public int endIcon;

    public String startAddress;
    public String endAddress;

    public boolean isShowStartBubbled;
    public boolean isShowShortRoute;
    /**
     * Arguments are stored as given, with color going into mColor; there are no null or range
     * checks on the points, addresses or width.
     */
    public RouteBean(MapLatLngBean startPoint, MapLatLngBean endPoint, int color, int width,
                     int startIcon, int endIcon, String startAddress, String endAddress,
                     boolean isShowStartBubbled,boolean isShowShortRoute) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        mColor = color;
        this.width = width;
        this.startIcon = startIcon;
        this.endIcon = endIcon;

        this.startAddress = startAddress;
        this.endAddress = endAddress;

        this.isShowStartBubbled = isShowStartBubbled;
        this.isShowShortRoute = isShowShortRoute;
    }


    public boolean isShowShortRoute() {
        return isShowShortRoute;
    }

    public void setShowShortRoute(boolean showShortRoute) {
        isShowShortRoute = showShortRoute;
    }

    /**
     * The accessors keep the field's m prefix, so the bean property name is mColor, not color.
     */
    public int getmColor() {
        return mColor;
    }

    public void setmColor(int mColor) {
        this.mColor = mColor;
    }

    public boolean isShowStartBubbled() {
        return isShowStartBubbled;
    }

    public void setShowStartBubbled(boolean showStartBubbled) {
        isShowStartBubbled = showStartBubbled;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public int getStartIcon() {
        return startIcon;
    }

    public void setStartIcon(int startIcon) {
        this.startIcon = startIcon;
    }

    public int getEndIcon() {
        return endIcon;
    }

    public void setEndIcon(int endIcon) {
        this.endIcon = endIcon;
    }

    public MapLatLngBean getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(MapLatLngBean startPoint) {
        this.startPoint = startPoint;
    }

    public MapLatLngBean getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(MapLatLngBean endPoint) {
        this.endPoint = endPoint;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The points are rendered through MapLatLngBean's own toString, and a null point prints as
     * null.
     */
    @Override
    public String toString() {
        return "RouteBean{" +
                "startPoint=" + startPoint +
                ", endPoint=" + endPoint +
                ", mColor=" + mColor +
                ", width=" + width +
                ", startIcon=" + startIcon +
                ", endIcon=" + endIcon +
                ", startAddress='" + startAddress + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", isShowStartBubbled=" + isShowStartBubbled +
                ", isShowShortRoute=" + isShowShortRoute +
                '}';
    }
}
