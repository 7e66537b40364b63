package com.pellatia.wsjc.travel.bean;

import com.pellatia.map_export.entity.MapPositionEntity;

/**
 * Payload of the "/lastOrder/updateEndAddress" push: the new end point of the driver's previous
 * order. May be null when the push carries none.
 */
public class MqttChangeEndPointBean {

    private MapPositionEntity lastOrderEndPoint;//	上一单的终点

    public MapPositionEntity getLastOrderEndPoint() {
        return lastOrderEndPoint;
    }

    public void setLastOrderEndPoint(MapPositionEntity lastOrderEndPoint) {
        this.lastOrderEndPoint = lastOrderEndPoint;
    }
}
