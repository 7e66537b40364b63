/*
 * Holds driver details as a serializable bean: identity and contact strings, an order count, a
 * score and several numeric codes. Every String getter turns null into an empty string, so callers
 * need no null checks but cannot tell a missing value from an empty one. Numeric fields return 0
 * or 0.0 when unset.
 */
package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;

public class DriverInfoBean implements Serializable {

    /**
     * sex : 1
     * driverType : 1
     * totalOrderCount : 24
     * driverAge : 10
     * serviceScore : 3
     * attUrl : 10006.jpg
     * carOwnerStatus : 3
     */

    private String id;
    private String name;
    private String phone;
    private String sex;
    private String driverNo;
    /**
     * driverType, driverAge and carOwnerStatus are doubles even though the sample values above are
     * whole numbers. Comparing them with an int code widens the int, so a stored 1.0 matches 1.
     */
    private double driverType;
    private int totalOrderCount;
    private double driverAge;
    /**
     * Kept as a String, not a number, so callers must parse it before doing arithmetic, and an
     * unset score reads as an empty string.
     */
    private String serviceScore;
    private String attUrl;
    private double carOwnerStatus;

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex==null? "":sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDriverNo() {
        return driverNo==null?"":driverNo;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public double getDriverType() {
        return driverType;
    }

    public void setDriverType(double driverType) {
        this.driverType = driverType;
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(int totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public double getDriverAge() {
        return driverAge;
    }

    public void setDriverAge(double driverAge) {
        this.driverAge = driverAge;
    }

    public String getServiceScore() {
        return serviceScore==null?"":serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getAttUrl() {
        return attUrl==null?"":attUrl;
    }

    public void setAttUrl(String attUrl) {
        this.attUrl = attUrl;
    }

    public double getCarOwnerStatus() {
        return carOwnerStatus;
    }

    public void setCarOwnerStatus(double carOwnerStatus) {
        this.carOwnerStatus = carOwnerStatus;
    }
}
