/*
 * Holds a driver and vehicle record as plain fields with accessors.
 * AggTravleOrderResp.getOrderDetail copies the head image, name, car number, brand-and-model,
 * colour and channel id from it into the order detail. The vehicle picture, ride type, phone and
 * channel name are not copied there, and the detail takes its phone from the aggregate instead.
 */
package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class DriverInfoResp implements Serializable {
    private String driverHeadImag;
    //司机姓名
    private String driverName;
    //车牌
    private String carNum;
    //品牌车型
    private String carBrandAndModel;
    //颜色
    private String carColor;
    //车辆图片
    private String vehiclePic;

    /**
     * An int here, while NearDriverResp and PassengerOrderEstimatePrice keep their ride type as a
     * String.
     */
    private int rideType;
    // 司机手机号
    private String driverPhone;

    //  司机所属运营平台ID
    private long rideChannelId;
    // 司机所属运营平台名称
    private String rideChannelName;

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public int getRideType() {
        return rideType;
    }

    public void setRideType(int rideType) {
        this.rideType = rideType;
    }

    public String getDriverHeadImag() {
        return driverHeadImag;
    }

    public void setDriverHeadImag(String driverHeadImag) {
        this.driverHeadImag = driverHeadImag;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarBrandAndModel() {
        return carBrandAndModel;
    }

    public void setCarBrandAndModel(String carBrandAndModel) {
        this.carBrandAndModel = carBrandAndModel;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

    /**
     * Primitive long, so an unset channel id reads as 0 rather than null.
     */
    public long getRideChannelId() {
        return rideChannelId;
    }

    public void setRideChannelId(long rideChannelId) {
        this.rideChannelId = rideChannelId;
    }

    public String getRideChannelName() {
        return rideChannelName;
    }

    public void setRideChannelName(String rideChannelName) {
        this.rideChannelName = rideChannelName;
    }
}
