/*
 * Holds an electric bike's name, brand, colour, vehicle number and creation time, all as plain
 * strings.
 */
package com.pellatia.wsjc.electric.bean.resp;

public class ElectricBikeResp {
    private String carName;
    private String vehicleBrand;
    private String carColor;
    private String vehicleNumber;
    /**
     * Kept as unparsed text. Callers must parse it themselves before comparing or sorting by time.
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
