/*
 * Extends AreaCodeReq with a query type, an end area code and start fence ids. All three are boxed
 * and may be null.
 */
package com.pellatia.wsjc.cityline.bean;

import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;

public class EndFencesReq extends AreaCodeReq {

    Integer queryType;

    Integer endAreaCode;

    Integer[] startFenceIds;


    /**
     * Unboxes behind a null check, so an unset or null queryType reads as 0.
     */
    public int getQueryType() {
        return queryType == null ? 0 : queryType;
    }

    /**
     * Both overloads store into the same field; only the Integer one can set it back to null.
     */
    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }

    public Integer getEndAreaCode() {
        return endAreaCode;
    }

    public void setEndAreaCode(Integer endAreaCode) {
        this.endAreaCode = endAreaCode;
    }

    public Integer[] getStartFenceIds() {
        return startFenceIds;
    }

    public void setStartFenceIds(Integer[] startFenceIds) {
        this.startFenceIds = startFenceIds;
    }
}
