/*
 * Stores one line plan: its type and id, the start and end fence ids, one price, mileage and
 * duration, and a city name, city code and area name for each end. All members are plain fields
 * with accessors. Nothing is validated or derived, and the class ties no value to another.
 */
package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class StartlineplanResp implements Serializable {
    /**
     * Every numeric field is a primitive int, so a value missing from the source reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int   planType;
    private int id;
    private int startFenceId;
    private int endFenceId;
    private int onePrice;
    private int   mileage;
    private int   duration;
    /**
     * City fields come in two sets, start and end, each with a name, an int code and an area name;
     * the start area field and its accessors use the name stateAreaName.
     */
    private String startCityName;
    private int   startCityCode;
    private String stateAreaName;
    private String endCityName;
    private int   endCityCode;
    private String endAreaName;

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStartFenceId() {
        return startFenceId;
    }

    public void setStartFenceId(int startFenceId) {
        this.startFenceId = startFenceId;
    }

    public int getEndFenceId() {
        return endFenceId;
    }

    public void setEndFenceId(int endFenceId) {
        this.endFenceId = endFenceId;
    }

    public int getOnePrice() {
        return onePrice;
    }

    public void setOnePrice(int onePrice) {
        this.onePrice = onePrice;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public int getStartCityCode() {
        return startCityCode;
    }

    public void setStartCityCode(int startCityCode) {
        this.startCityCode = startCityCode;
    }

    public String getStateAreaName() {
        return stateAreaName;
    }

    public void setStateAreaName(String stateAreaName) {
        this.stateAreaName = stateAreaName;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public int getEndCityCode() {
        return endCityCode;
    }

    public void setEndCityCode(int endCityCode) {
        this.endCityCode = endCityCode;
    }

    public String getEndAreaName() {
        return endAreaName;
    }

    public void setEndAreaName(String endAreaName) {
        this.endAreaName = endAreaName;
    }
}
