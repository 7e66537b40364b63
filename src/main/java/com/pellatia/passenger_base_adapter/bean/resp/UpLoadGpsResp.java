/*
 * Carries a batch of GPS points for one order together with a map type, and inherits whatever
 * request data EcarRequestApi defines.
 */
package com.pellatia.passenger_base_adapter.bean.resp;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.List;

public class UpLoadGpsResp extends EcarRequestApi {

    private String orderId;
    private List< MapLocation.Location> gpsList;
    private int mapType;        //地图类型

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<MapLocation.Location> getGpsList() {
        return gpsList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getGpsList.
     */
    public void setGpsList(List<MapLocation.Location> gpsList) {
        this.gpsList = gpsList;
    }
}
