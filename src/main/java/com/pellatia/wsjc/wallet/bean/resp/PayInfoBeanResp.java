/*
 * Holds payment details tied to a driver and a VIP purchase: driver name, id and phone, city, VIP
 * name, purchase and give-day fields, expiry, and money. Every value except money is a string with
 * plain accessors and no validation.
 */
package com.pellatia.wsjc.wallet.bean.resp;

public class PayInfoBeanResp {

    private String driverName;
    private String driverId;
    private String cityName;
    private String vipName;
    /**
     * purchaseVipDay and giveDays are kept as strings, so any arithmetic on them needs parsing by
     * the caller first.
     */
    private String purchaseVipDay;
    private String giveDays;
    private String expires;
    /**
     * Boxed, so a missing amount stays null in the field, but getMoney returns 0 in that case and
     * setMoney accepts only int.
     */
    private Integer money;
    private String driverPhone;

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

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public int getMoney() {
        return money == null ? 0 : money;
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
}
