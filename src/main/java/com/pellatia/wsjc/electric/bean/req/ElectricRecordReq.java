/*
 * Adds lastOrderNo and lastCreateTime to EcarRequestApi. Both are kept as raw strings with no
 * parsing or format checks, and stay null until set.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class ElectricRecordReq extends EcarRequestApi {

    private String lastOrderNo;
    private String lastCreateTime;

    public String getLastOrderNo() {
        return lastOrderNo;
    }

    public void setLastOrderNo(String lastOrderNo) {
        this.lastOrderNo = lastOrderNo;
    }

    public String getLastCreateTime() {
        return lastCreateTime;
    }

    public void setLastCreateTime(String lastCreateTime) {
        this.lastCreateTime = lastCreateTime;
    }
}
