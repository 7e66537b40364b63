// Stand-in for AMap nearby car SDK (com.amap.lbs.nearbycar.NearCarRequest): which cars to show around a point.
package com.amap.lbs.nearbycar;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

public class NearCarRequest {
    private final int carType;
    private final String address;
    private final LatLng latLng;
    private BitmapDescriptor carImage;
    private int radius = 1;
    private int maxCount = 10;
    private int flushTime = 15000;

    public NearCarRequest(int carType, String address, LatLng latLng) {
        this.carType = carType;
        this.address = address;
        this.latLng = latLng;
    }

    public int getCarType() { return carType; }
    public String getAddress() { return address; }
    public LatLng getLatLng() { return latLng; }
    public BitmapDescriptor getCarImage() { return carImage; }
    public void setCarImage(BitmapDescriptor carImage) { this.carImage = carImage; }
    /** Kilometres. */
    public int getRadius() { return radius; }
    public void setRadius(int radius) { this.radius = radius; }
    public int getMaxCount() { return maxCount; }
    public void setMaxCount(int maxCount) { this.maxCount = maxCount; }
    /** Milliseconds between refreshes. */
    public int getFlushTime() { return flushTime; }
    public void setFlushTime(int flushTime) { this.flushTime = flushTime; }
}
