package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 按订单号的请求, with the user position where the server checks distance.
 */
public class OrderNoReq extends EcarRequestApi {

    private String orderNo;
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
