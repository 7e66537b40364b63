/*
 * Request for electronic fences in an area, carrying fence ids, a query type and one more integer
 * field.
 */
package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;

public class StartFencesReq extends AreaCodeReq {
    Integer[] fenceIds;//电子围栏id
    Integer queryType;//0: 上车围栏 1：下车围栏
    Integer       field_3;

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
     * An unset queryType reads as 0, the boarding-fence value, so this getter never returns null.
     */
    public int getQueryType() {
        return queryType == null ? 0 : queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }
}
