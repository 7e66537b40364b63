/*
 * A plain data holder for an electric package: end of validity, battery swap counts, an amount,
 * rule status, battery number and user type. It has getters and setters only and no logic. The
 * eAmount field has two accessor pairs, getEAmount/setEAmount and geteAmount/seteAmount. Both read
 * and write the same int, so a value set through either name is seen through the other.
 */
package com.pellatia.wsjc.electric_export.bean;

public class ElectricPackageResp {

    private String effectTimeEnd;
    private int exchangeBtyCount;
    /**
     * Backing field for both accessor pairs below. Writing through one name overwrites what the
     * other returns.
     */
    private int eAmount;
    private int monthBtyCount;
    private int allBtyCount;
    private int ruleStatus;//0已下架  1  启用可购买
    private String batteryNo;
    private int userType;//车企用户类型：1：普通车主； 2：车企车主； 3-5：渠道用户

    public String getEffectTimeEnd() {
        return effectTimeEnd;
    }

    public void setEffectTimeEnd(String effectTimeEnd) {
        this.effectTimeEnd = effectTimeEnd;
    }

    public int getExchangeBtyCount() {
        return exchangeBtyCount;
    }

    public void setExchangeBtyCount(int exchangeBtyCount) {
        this.exchangeBtyCount = exchangeBtyCount;
    }

    public int getEAmount() {
        return eAmount;
    }

    public void setEAmount(int eAmount) {
        this.eAmount = eAmount;
    }

    public int getMonthBtyCount() {
        return monthBtyCount;
    }

    public void setMonthBtyCount(int monthBtyCount) {
        this.monthBtyCount = monthBtyCount;
    }

    public int getAllBtyCount() {
        return allBtyCount;
    }

    public void setAllBtyCount(int allBtyCount) {
        this.allBtyCount = allBtyCount;
    }

    public int getRuleStatus() {
        return ruleStatus;
    }

    public void setRuleStatus(int ruleStatus) {
        this.ruleStatus = ruleStatus;
    }

    /**
     * Second getter on eAmount. It returns exactly what getEAmount returns.
     */
    public int geteAmount() {
        return eAmount;
    }

    public void seteAmount(int eAmount) {
        this.eAmount = eAmount;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
