/*
 * Holds the request parameters for a point query on top of EcarRequestApi; the map type is filled
 * from the device's current map setting when the object is constructed.
 */
package com.pellatia.wsjc.fast.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

public class QueryPoiReq extends EcarRequestApi {
    private int pointPolicy;
    private Integer[] fenceIdList;
    private Integer mapType;

    /**
     * Because DeviceManager is read only here, mapType reflects the map choice at construction
     * time; a later DeviceManager change does not update it, but setMapType can override it.
     */
    public QueryPoiReq() {
        mapType = DeviceManager.getInstance().getMapEnum().getValue();
    }

    public int getPointPolicy() {
        return pointPolicy;
    }

    public void setPointPolicy(int pointPolicy) {
        this.pointPolicy = pointPolicy;
    }

    /**
     * The array is stored and returned as the same reference, so changes the caller makes to it
     * after setFenceIdList show up in this request.
     */
    public Integer[] getFenceIdList() {
        return fenceIdList;
    }

    public void setFenceIdList(Integer[] fenceIdList) {
        this.fenceIdList = fenceIdList;
    }

    public Integer getMapType() {
        return mapType;
    }

    public void setMapType(Integer mapType) {
        this.mapType = mapType;
    }
}
