/*
 * Adds a single bizLine string to EcarRequestApi, with a plain getter and setter and no checks.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class ElectricFeatureNavReq extends EcarRequestApi {

    private String bizLine;

    public String getBizLine() {
        return bizLine;
    }

    public void setBizLine(String bizLine) {
        this.bizLine = bizLine;
    }
}
