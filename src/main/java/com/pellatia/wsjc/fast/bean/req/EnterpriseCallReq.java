/*
 * Adds an area code, an estimate id and a map type to all the route fields inherited from the
 * route-price request.
 */
package com.pellatia.wsjc.fast.bean.req;

public class EnterpriseCallReq extends EnterpriseRoutePriceReq {
    private String areaCode;
    private String estimateId;
    /**
     * Primitive int, so an unset map type reads as 0 and not null.
     */
    private int mapType;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
}
