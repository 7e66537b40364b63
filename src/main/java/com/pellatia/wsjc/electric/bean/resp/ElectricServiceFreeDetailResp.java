package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 电池服务费订单; prices in fen, status 1 = 待支付, 2 = 支付中, 3 = 已支付.
 */
public class ElectricServiceFreeDetailResp implements Serializable {

    private String orderNo;
    private int status;
    private long price;
    private long payPrice;
    private int businessType;
    private String businessTypeName;
    private int cityCode;
    private String cityName;
    private int paySceneType;
    private String remarks;
    private String createTime;
    private String payTime;
    private String effectTimeEnd;
    private String overdueTimeStart;
    private long oughtTimeoutLength; //超时时长(分钟)

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(long payPrice) {
        this.payPrice = payPrice;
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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getEffectTimeEnd() {
        return effectTimeEnd;
    }

    public void setEffectTimeEnd(String effectTimeEnd) {
        this.effectTimeEnd = effectTimeEnd;
    }

    public String getOverdueTimeStart() {
        return overdueTimeStart;
    }

    public void setOverdueTimeStart(String overdueTimeStart) {
        this.overdueTimeStart = overdueTimeStart;
    }

    public long getOughtTimeoutLength() {
        return oughtTimeoutLength;
    }

    public void setOughtTimeoutLength(long oughtTimeoutLength) {
        this.oughtTimeoutLength = oughtTimeoutLength;
    }
}
