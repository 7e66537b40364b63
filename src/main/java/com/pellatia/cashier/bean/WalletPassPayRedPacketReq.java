package com.pellatia.cashier.bean;

import com.pellatia.common_http.RequestApi;

/**
 * Request of /passenger/paytype/getFreePassPaymentRedPacket: the passenger, the page asking
 * (pageIndex) and the city.
 */
public class WalletPassPayRedPacketReq extends RequestApi {
    private String uid;
    private int pageIndex;
    private String areaCode;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
