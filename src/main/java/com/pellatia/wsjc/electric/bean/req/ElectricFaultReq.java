/*
 * Holds the fields of a fault request on top of EcarRequestApi: an int type, a remark, single
 * string numbers for cabinet, door and battery, lists of image paths and of integer cabinet and
 * battery numbers, and an order number. Every accessor just reads or writes its field without
 * validation.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.List;

public class ElectricFaultReq extends EcarRequestApi {

    /**
     * As a primitive, type reads 0 until set, so an unset type cannot be told apart from an
     * explicit 0.
     */
    private int type;
    private String faultRemark;
    private String bCabinetNo;
    private String doorNo;
    private String batteryNo;

    private List<String> imgList;  // 图片路径

    /**
     * The list setters keep the caller's list objects, not copies, so later changes to a passed
     * list show through the getters.
     */
    private List<Integer> bCabinetNoList;
    private List<Integer> batteryNoList;

    private String orderNo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFaultRemark() {
        return faultRemark;
    }

    public void setFaultRemark(String faultRemark) {
        this.faultRemark = faultRemark;
    }

    public String getbCabinetNo() {
        return bCabinetNo;
    }

    public void setbCabinetNo(String bCabinetNo) {
        this.bCabinetNo = bCabinetNo;
    }

    public String getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(String doorNo) {
        this.doorNo = doorNo;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<Integer> getbCabinetNoList() {
        return bCabinetNoList;
    }

    public void setbCabinetNoList(List<Integer> bCabinetNoList) {
        this.bCabinetNoList = bCabinetNoList;
    }

    public List<Integer> getBatteryNoList() {
        return batteryNoList;
    }

    public void setBatteryNoList(List<Integer> batteryNoList) {
        this.batteryNoList = batteryNoList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
