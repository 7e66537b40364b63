/*
 * Serializable result of creating a deposit or rental payment order. It holds an order number,
 * several price amounts, a business type with its display name, a city code and a payment scene.
 */
package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

public class DepositOrderPayResp implements Serializable {

    private String orderNo; //订单号或充值流水号

    /**
     * All amounts are whole numbers stored as long. Nothing here derives one from another:
     * orderPrice is not computed from depositPrice plus rentPrice, and payPrice is not checked
     * against either.
     */
    private long payPrice; //支付价格

    private long depositPrice; //押金费用

    private long rentPrice; //租金费用

    private long orderPrice; //订单金额

    /**
     * The numeric code and businessTypeName are set separately. Keeping them consistent is up to
     * whoever fills the object.
     */
    private int businessType; //业务类型

    private String businessTypeName; //业务类型名称

    private int cityCode; //城市编码

    private int paySceneType; //支付场景类型

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(long payPrice) {
        this.payPrice = payPrice;
    }

    public long getDepositPrice() {
        return depositPrice;
    }

    public void setDepositPrice(long depositPrice) {
        this.depositPrice = depositPrice;
    }

    public long getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(long rentPrice) {
        this.rentPrice = rentPrice;
    }

    public long getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(long orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }
}
