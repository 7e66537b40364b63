// Stand-in for the AMap navigation SDK (com.amap.api.navi.model.AMapCarInfo): the vehicle's plate and type.
package com.amap.api.navi.model;

public class AMapCarInfo {
    private String carNumber;
    private String carType = "0";

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }
}
