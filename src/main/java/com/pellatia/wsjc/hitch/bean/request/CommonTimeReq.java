/*
 * Carries a city code and an order type for a hitch request; orderType is a primitive int that
 * reads 0 until set, and getCityCode returns the stored value, which may be null.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class CommonTimeReq extends HitchRequestApi {
    private String cityCode;//城市编码
    private int orderType;  //订单类型（1-独享，2-拼车，3-发单，4-拼单）

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
