/*
 * Holds a travel-requirement string, three money amounts and an estimated mileage string. The two
 * String getters return "" for null, while the three Double fields are read and written as
 * primitive double.
 */
package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

public class SensorPushOrderBean implements Serializable {

    private String travelRequire;
    private Double prePayMoney;
    private Double carshareMoney;
    private String estimate_mileage;
    private Double returnMoney;

    public String getTravelRequire() {
        return travelRequire==null?"":travelRequire;
    }

    public void setTravelRequire(String travelRequire) {
        this.travelRequire = travelRequire;
    }

    /**
     * Unboxes prePayMoney, so it throws NullPointerException until setPrePayMoney has run;
     * getCarshareMoney and getReturnMoney behave the same way.
     */
    public double getPrePayMoney() {
        return prePayMoney;
    }

    public void setPrePayMoney(double prePayMoney) {
        this.prePayMoney = prePayMoney;
    }

    public double getCarshareMoney() {
        return carshareMoney;
    }

    public void setCarshareMoney(double carshareMoney) {
        this.carshareMoney = carshareMoney;
    }

    public double getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(double returnMoney) {
        this.returnMoney = returnMoney;
    }

    /**
     * Mileage is text here, not a number, and an unset value reads "".
     */
    public String getEstimate_mileage() {
        return estimate_mileage==null?"":estimate_mileage;
    }

    public void setEstimate_mileage(String estimate_mileage) {
        this.estimate_mileage = estimate_mileage;
    }
}
