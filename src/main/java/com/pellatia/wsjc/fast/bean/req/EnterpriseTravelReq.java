/*
 * Adds a creation time, the user's current point, a query type and a route fee to the order-id
 * request it extends.
 */
package com.pellatia.wsjc.fast.bean.req;

import com.pellatia.map_export.entity.MapLocation.Location;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;

public class EnterpriseTravelReq extends OrderIdReq {
    /**
     * Held as a String, with no parsing or format check here.
     */
    private String createTime;
    private Location point; //用户当前位置
    private String findType; //查询类型
    /**
     * Boxed Long, so a missing fee stays null; unboxing it into a long without a check would throw
     * NullPointerException.
     */
    private Long routeFee;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFindType() {
        return findType;
    }

    public void setFindType(String findType) {
        this.findType = findType;
    }

    public Long getRouteFee() {
        return routeFee;
    }

    public void setRouteFee(Long routeFee) {
        this.routeFee = routeFee;
    }

    public Location getPoint() {
        return point;
    }

    public void setPoint(Location point) {
        this.point = point;
    }
}
