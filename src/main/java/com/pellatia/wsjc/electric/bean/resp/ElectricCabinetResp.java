/*
 * Holds one battery cabinet entry: its number, address, coordinates and the count of batteries
 * available to swap. It has only getters and setters and does not implement Serializable.
 */
package com.pellatia.wsjc.electric.bean.resp;

public class ElectricCabinetResp {

    private String bCabinetNo;
    private String address;
    private double longitude;//经度
    private double latitude;//纬度
    /**
     * Primitive int, so a cabinet with no value supplied reports 0 available.
     */
    private int permutableCount;  //可换电池数量

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPermutableCount() {
        return permutableCount;
    }

    public void setPermutableCount(int permutableCount) {
        this.permutableCount = permutableCount;
    }

    /**
     * The lowercase "b" after "get" matches the field name, and the same pattern is used in
     * BindRentCabinetResp and ElectricCabinetDetails.
     */
    public String getbCabinetNo() {
        return bCabinetNo;
    }

    public void setbCabinetNo(String bCabinetNo) {
        this.bCabinetNo = bCabinetNo;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
