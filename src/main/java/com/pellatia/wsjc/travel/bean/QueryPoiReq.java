/*
 * Request for pickup and drop-off points within the given fences, recording the device map type at
 * construction.
 */
package com.pellatia.wsjc.travel.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

public class QueryPoiReq extends EcarRequestApi{
    /**
     * Filled from DeviceManager when the object is built, so a later change of map engine is not
     * reflected unless setMapType is called.
     */
    private Integer mapType = DeviceManager.getInstance().getMapEnum().getValue();
    private int pointPolicy;//查询上车点、下车点 0: 默认查询上车点、下车点 1: 仅查上车点 2: 仅查下车点 3: 上下车点都查询返回
    /**
     * Null until set; kept by reference.
     */
    private Integer[] fenceIdList;//电子围栏id 构成 的数组

    public int getPointPolicy() {
        return pointPolicy;
    }

    public void setPointPolicy(int pointPolicy) {
        this.pointPolicy = pointPolicy;
    }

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
