/*
 * Request body keyed by an order id, with app user, relative-payment, risk type and balance type
 * fields. It fills its area code from the device's current location when constructed. PointReq
 * extends it, so every point request inherits the same order fields and the same location-derived
 * area code.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

public class OrderIdReq extends EcarRequestApi {
    String orderId;
    String appUserId;
    /**
     * Boxed, so it stays null unless a caller sets it.
     */
    Integer payRelatives;
    Integer orderRiskType;//1:应对代理司机运营政策 2:场内无扬截单 3:其他风控适用场景
    /**
     * Read from DeviceManager's location each time an instance is created. The value reflects the
     * location at that moment and does not follow later moves unless setAreaCode overwrites it.
     */
    String areaCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();

    private Integer balanceType;

    public Integer getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(Integer balanceType) {
        this.balanceType = balanceType;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getOrderRiskType() {
        return orderRiskType;
    }

    public void setOrderRiskType(Integer orderRiskType) {
        this.orderRiskType = orderRiskType;
    }

    public Integer getPayRelatives() {
        return payRelatives;
    }

    public void setPayRelatives(Integer payRelatives) {
        this.payRelatives = payRelatives;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
