/*
 * Adds one int scanType to EcarRequestApi. As a primitive it reads 0 until a value is set.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class ElectricScanCheckReq extends EcarRequestApi {

    private int scanType;

    public int getScanType() {
        return scanType;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }
}
