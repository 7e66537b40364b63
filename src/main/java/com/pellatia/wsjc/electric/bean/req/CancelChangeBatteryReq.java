/*
 * Request to cancel a battery swap, carrying the order number and the current coordinates.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CancelChangeBatteryReq extends EcarRequestApi {

    //订单号
    private String orderNo;

    //当前坐标
    private MapLocation.Location point;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public MapLocation.Location getPoint() {
        return point;
    }

    public void setPoint(MapLocation.Location point) {
        this.point = point;
    }
}
