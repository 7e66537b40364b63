/*
 * Recommendation request that adds a page size and a passenger id to the area code fields
 * inherited from AreaCodeReq.
 */
package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;

public class RecommendInfoReq extends AreaCodeReq {
    /**
     * Both fields are boxed types and stay null until set.
     */
    private Integer pageSize;
    private Long passengerId;

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(Long passengerId) {
        this.passengerId = passengerId;
    }
}
