// Stand-in for Tencent recommended boarding spot SDK (com.tencent.recommendspot.recospot.bean.TMMLatlng).
package com.tencent.recommendspot.recospot.bean;

public class TMMLatlng {
    private double latitude;
    private double longitude;

    public TMMLatlng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
