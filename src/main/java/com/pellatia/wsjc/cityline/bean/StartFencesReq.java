/*
 * Request body for a fence query that adds a fence id array, a query type and an extra integer to
 * the area-code fields it inherits from AreaCodeReq.
 */
package com.pellatia.wsjc.cityline.bean;

import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;

public class StartFencesReq extends AreaCodeReq {
    // field name is kept as sent in the request body
    Integer field_3;
    /**
     * 城市多边形
     */
    Integer fenceIds[];
    /**
     * 服务类型(约车为0)
     */
    Integer queryType;

    public Integer getField_3() {
        return field_3;
    }

    public void setField_3(Integer field_3) {
        this.field_3 = field_3;
    }

    public Integer[] getFenceIds() {
        return fenceIds;
    }

    public void setFenceIds(Integer[] fenceIds) {
        this.fenceIds = fenceIds;
    }

    /**
     * An unset queryType reads as 0 instead of throwing on unboxing, which matches the field note
     * giving 0 as the ride-hailing service type.
     */
    public int getQueryType() {
        return queryType == null ? 0 : queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }
}
