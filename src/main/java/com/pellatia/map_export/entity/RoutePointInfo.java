package com.pellatia.map_export.entity;

import java.io.Serializable;

/**
 * 带途经点路线中的一个点：坐标、图标、地址，是否显示气泡
 */
public class RoutePointInfo implements Serializable {
    private double latitude;
    private double longitude;
    private int icon;
    private String address;
    private boolean showStartBubbled;

    public RoutePointInfo(double latitude, double longitude, int icon, String address, boolean showStartBubbled) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.icon = icon;
        this.address = address;
        this.showStartBubbled = showStartBubbled;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getIcon() {
        return icon;
    }

    public String getAddress() {
        return address;
    }

    public boolean isShowStartBubbled() {
        return showStartBubbled;
    }
}
