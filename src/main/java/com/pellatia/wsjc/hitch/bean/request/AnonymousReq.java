/*
 * Request with a city code, a user type and an order id; the two String getters return "" for
 * null.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class AnonymousReq  extends HitchRequestApi implements Serializable {
    private String cityCode;//城市编码
    /**
     * An int, so it reads 0 when never set.
     */
    private int userType;//用户类型
    private String orderId;//订单id

    public String getCityCode() {
        return cityCode==null?"":cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getOrderId() {
        return orderId==null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
