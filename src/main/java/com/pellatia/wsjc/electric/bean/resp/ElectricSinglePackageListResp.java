package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 单次换电订单; prices in fen, status 40 = 已完成, payStatus 1/2 = 待支付, 3 = 已支付, -1 = 已取消.
 */
public class ElectricSinglePackageListResp implements Serializable {

    private String orderNo;
    private int status;
    private int payStatus;
    private long price;
    private long payPrice;
    private int businessType;
    private String businessTypeName;
    private int cityCode;
    private int paySceneType;
    private long cancelSeconds;
    private String createTime;
    private String payTime;
    private String refundTime;
    private String cancelTime;
    private String bytStartTime; //换电开始
    private String bytEndTime; //换电完成
    private int cabinetNum; //可用电柜数
    private CabinetInfo cabinetInfo;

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

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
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

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    public long getCancelSeconds() {
        return cancelSeconds;
    }

    public void setCancelSeconds(long cancelSeconds) {
        this.cancelSeconds = cancelSeconds;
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

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getBytStartTime() {
        return bytStartTime;
    }

    public void setBytStartTime(String bytStartTime) {
        this.bytStartTime = bytStartTime;
    }

    public String getBytEndTime() {
        return bytEndTime;
    }

    public void setBytEndTime(String bytEndTime) {
        this.bytEndTime = bytEndTime;
    }

    public int getCabinetNum() {
        return cabinetNum;
    }

    public void setCabinetNum(int cabinetNum) {
        this.cabinetNum = cabinetNum;
    }

    public CabinetInfo getCabinetInfo() {
        return cabinetInfo;
    }

    public void setCabinetInfo(CabinetInfo cabinetInfo) {
        this.cabinetInfo = cabinetInfo;
    }

    /**
     * 附近可用电柜
     */
    public static class CabinetInfo implements Serializable {
        private String bCabinetNo;
        private String name;
        private String address;
        private double distance; //米
        private int permutableCount; //可换电池数
        private int shorPositions; //空仓数

        public String getbCabinetNo() {
            return bCabinetNo;
        }

        public void setbCabinetNo(String bCabinetNo) {
            this.bCabinetNo = bCabinetNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getPermutableCount() {
            return permutableCount;
        }

        public void setPermutableCount(int permutableCount) {
            this.permutableCount = permutableCount;
        }

        public int getShorPositions() {
            return shorPositions;
        }

        public void setShorPositions(int shorPositions) {
            this.shorPositions = shorPositions;
        }
    }
}
