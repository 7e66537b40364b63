/*
 * Request body for a station lookup that fixes the device's longitude and latitude at
 * construction, along with an optional driver id.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

public class StationInfoReq extends EcarRequestApi {
    private final Double longitude;
    private final Double latitude;//纬度

    private String driverId;

    /**
     * Reads both coordinates from DeviceManager once. The fields are final with no setters, so a
     * request keeps the position of its creation even if the device moves later.
     */
    public StationInfoReq() {
        longitude = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon();
        latitude = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat();
    }

    public void setDriverId(String driverId){
        this.driverId = driverId;
    }

    public String getDriverId() {
        return driverId;
    }
}
