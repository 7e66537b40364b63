package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Request to pay a bus/travel order at the wallet cashier.
 */
public class BusPayReq extends EcarRequestApi {
    private String appId;
    private String areaCode;
    private String driverOrderId;
    private String mchId;
    private String orderId;
    private String partnerNo;
    private int payPlatform;
    private int paySceneType;
    private int payType;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDriverOrderId() {
        return driverOrderId;
    }

    public void setDriverOrderId(String driverOrderId) {
        this.driverOrderId = driverOrderId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public int getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(int payPlatform) {
        this.payPlatform = payPlatform;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
