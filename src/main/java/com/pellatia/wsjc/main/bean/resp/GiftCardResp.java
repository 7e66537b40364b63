/*
 * Holds gift card data as strings: three money amounts plus activity, card and driver ids. Each is
 * read and written through its own accessor with no computation.
 */
package com.pellatia.wsjc.main.bean.resp;

public class GiftCardResp {

    /**
     * Amounts are kept as text, so any arithmetic on giveMoney, realMoney or rechargeMoney needs
     * parsing by the caller. Nothing here checks that the strings are numeric or relates one
     * amount to another.
     */
    private String giveMoney;
    private String realMoney;
    private String rechargeMoney;
    private String activityId;
    private String giftCardId;
    private String driverId;

    public String getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(String giveMoney) {
        this.giveMoney = giveMoney;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
