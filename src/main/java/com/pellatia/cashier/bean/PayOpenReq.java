package com.pellatia.cashier.bean;

import com.pellatia.common_http.RequestApi;

/**
 * Request of /passenger/paytype/open and /status. payChannel is sent as a string; payScene is the
 * cashier's pay scene, left out while unset.
 */
public class PayOpenReq extends RequestApi {
    private String areaCode;     //城市code
    private String payChannel;   //支付渠道
    private String orderId;
    private Integer payScene;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayScene() {
        return payScene == null ? 0 : payScene;
    }

    public void setPayScene(int payScene) {
        this.payScene = payScene;
    }
}
