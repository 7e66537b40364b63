/*
 * Carries a vehicle's display details: name, series, color, number and creation time. All are
 * plain strings, and the getters and setters make no checks.
 */
package com.pellatia.wsjc.electric.bean.resp;

/**
 *汽车信息
 */
public class ElectricVehicleInfoResp {

    private String carName;
    private String vehicleBrand;  //车系信息
    private String carColor;
    private String vehicleNumber;
    /**
     * The creation time stays an unparsed string, so the caller has to do any formatting or date
     * comparison.
     */
    private String createTime;

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
