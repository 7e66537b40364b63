/*
 * Holds an authorization summary of one boolean flag and four integer status codes, all returned
 * as stored with no derived checks.
 */
package com.pellatia.wsjc.hitch.bean.response;

public class AuthResp {
    /**
     * The only boolean field; the other four are int codes whose meaning is left to callers, and
     * an unset one reads as 0.
     */
    private boolean audit;
    private int carInfo;
    private int drivingLicense;
    private int driverLicense;
    private int realName;

    public boolean isAudit() {
        return audit;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    public int getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(int carInfo) {
        this.carInfo = carInfo;
    }

    public int getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(int drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public int getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(int driverLicense) {
        this.driverLicense = driverLicense;
    }

    public int getRealName() {
        return realName;
    }

    public void setRealName(int realName) {
        this.realName = realName;
    }
}
