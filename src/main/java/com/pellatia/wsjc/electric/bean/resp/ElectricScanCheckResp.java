/*
 * Holds the result of a scan check as two ints, a business type and a scan type, whose values are
 * not defined in this class.
 */
package com.pellatia.wsjc.electric.bean.resp;

public class ElectricScanCheckResp {
    private int businessType; // 业务类型
    private int scanType; // 扫码类型

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getScanType() {
        return scanType;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }
}
