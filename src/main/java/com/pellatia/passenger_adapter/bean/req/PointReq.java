/*
 * Order request that adds a point and an address to OrderIdReq. The point is either supplied by
 * the caller or built from the device's current location.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_adapter.bean.Point;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

public class PointReq extends OrderIdReq {
    private Point point;
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public Point getPoint() {
        return point;
    }

    /**
     * Replaces any earlier point with a new Point holding the current latitude, longitude and
     * address from DeviceManager. It leaves the separate address field untouched.
     */
    public void setPoint(){
        point = new Point();
        point.setLat(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
        point.setLon(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
        point.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAddress());
    }
}
