/*
 * Response holder for a driver's name, id and phone, city, vip name, day counts, expiry text and
 * an integer money amount. Accessors pass values through unchanged, so unset strings read as null
 * and money reads as 0.
 */
package com.pellatia.wsjc.main.bean;

public class PayInfoBeanResp {
    private String driverName;
    private String driverId;
    private String cityName ;
    private String vipName ;
    /**
     * purchaseVipDay and giveDays are strings, so any arithmetic on them needs parsing, which
     * fails on non-numeric text.
     */
    private String purchaseVipDay;
    private String giveDays;
    /**
     * The only numeric field; an absent amount reads 0, the same as a real zero.
     */
    private int money;
    private String driverPhone;
    /**
     * Stored as raw text; no date parsing or checking is done here.
     */
    private String expires;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getPurchaseVipDay() {
        return purchaseVipDay;
    }

    public void setPurchaseVipDay(String purchaseVipDay) {
        this.purchaseVipDay = purchaseVipDay;
    }

    public String getGiveDays() {
        return giveDays;
    }

    public void setGiveDays(String giveDays) {
        this.giveDays = giveDays;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }
}
