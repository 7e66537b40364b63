/*
 * Holds a driver's profile as returned for an order: identity, contact, type, owner status, order
 * count, age, service score and an operating image URL. Every getter returns its field as stored,
 * so the strings may be null. Primitive fields read 0 or 0.0 when absent, which a caller cannot
 * tell apart from a real zero.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

public class DriverInfoResp implements Serializable {

    /**
     * 	司机ID
     */
    private String id;
    /**
     * 	司机姓名
     */
    private String name;
    /**
     * 	司机手机号
     */
    private String phone;
    /**
     * 	司机性别
     */
    private String sex;
    /**
     * 	司机工号
     */
    private String driverNo;
    /**
     * 	司机类型
     */
    private String driverType;
    /**
     * 	是否车主
     */
    private int carOwnerStatus;
    /**
     * 	总订单数
     */
    private int totalOrderCount;
    /**
     * 	周岁数
     */
    private String driverAge;
    /**
     * 	服务评分
     */
    private double serviceScore;

    /**
     * 	营运图片
     */
    private String attUrl;

    /**
     * The id is kept as a String, so compare it with equals and check for null first.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    /**
     * Owner status is a plain int; 0 is both the default and whatever value the sender used for 0.
     */
    public int getCarOwnerStatus() {
        return carOwnerStatus;
    }

    public void setCarOwnerStatus(int carOwnerStatus) {
        this.carOwnerStatus = carOwnerStatus;
    }

    /**
     * Reads 0 when the count is missing as well as when the driver has no orders.
     */
    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(int totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    /**
     * Age is stored as a String even though it is a count of years, so it must be parsed before
     * any arithmetic.
     */
    public String getDriverAge() {
        return driverAge;
    }

    public void setDriverAge(String driverAge) {
        this.driverAge = driverAge;
    }

    /**
     * A double that reads 0.0 when no score was sent; format it before display to avoid long
     * decimal tails.
     */
    public double getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(double serviceScore) {
        this.serviceScore = serviceScore;
    }

    /**
     * Returned as stored; null or empty means there is no image to load.
     */
    public String getAttUrl() {
        return attUrl;
    }

    public void setAttUrl(String attUrl) {
        this.attUrl = attUrl;
    }
}
