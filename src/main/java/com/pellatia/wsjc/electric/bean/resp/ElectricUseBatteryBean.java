/*
 * Holds one in-use battery's reported status: identifier, temperatures, GPS signal, model, charge
 * percentage and voltage level. It is a plain Serializable bean whose getters and setters keep no
 * rules of their own, so whatever a deserializer or caller sets is returned unchanged.
 */
package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;
import java.util.List;

public class ElectricUseBatteryBean implements Serializable{

    /**
     * batteryNo : 000000000000000000000021
     * envTemp : 1.0
     * exchangeBatteryType : 2
     * gpsSignal : 0
     * model : 2.1-2.31
     * monomerAvgTemp : 1
     * monomerAvgVoltage : 2.1-2.31
     * monomerTemp : [1]
     * mosTemp : 24.0
     * socPercentage : 0
     * voltageLevel : 60
     */

    private String batteryNo;
    /**
     * This temperature and mosTemp are kept as text even though the sample shows numbers such as
     * 1.0, so callers must parse them before doing any arithmetic or comparison.
     */
    private String envTemp;
    /**
     * These primitive ints default to 0 when the source omits them, so a missing value cannot be
     * told apart from a real 0.
     */
    private int exchangeBatteryType;
    private int gpsSignal;
    private String model;
    /**
     * Unlike the int fields, this boxed Integer stays null when absent, so unboxing it without a
     * check throws a NullPointerException.
     */
    private Integer monomerAvgTemp;
    private String monomerAvgVoltage;
    /**
     * The setter stores the given list reference and the getter returns that same list, so a
     * change made through either one shows up in both.
     */
    private List<Integer> monomerTemp;
    private String mosTemp;
    private int socPercentage;
    private int voltageLevel;

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public String getEnvTemp() {
        return envTemp;
    }

    public void setEnvTemp(String envTemp) {
        this.envTemp = envTemp;
    }

    public int getExchangeBatteryType() {
        return exchangeBatteryType;
    }

    public void setExchangeBatteryType(int exchangeBatteryType) {
        this.exchangeBatteryType = exchangeBatteryType;
    }

    public int getGpsSignal() {
        return gpsSignal;
    }

    public void setGpsSignal(int gpsSignal) {
        this.gpsSignal = gpsSignal;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Integer getMonomerAvgTemp() {
        return monomerAvgTemp;
    }

    public void setMonomerAvgTemp(Integer monomerAvgTemp) {
        this.monomerAvgTemp = monomerAvgTemp;
    }

    public String getMonomerAvgVoltage() {
        return monomerAvgVoltage;
    }

    public void setMonomerAvgVoltage(String monomerAvgVoltage) {
        this.monomerAvgVoltage = monomerAvgVoltage;
    }

    public List<Integer> getMonomerTemp() {
        return monomerTemp;
    }

    public void setMonomerTemp(List<Integer> monomerTemp) {
        this.monomerTemp = monomerTemp;
    }

    public String getMosTemp() {
        return mosTemp;
    }

    public void setMosTemp(String mosTemp) {
        this.mosTemp = mosTemp;
    }

    public int getSocPercentage() {
        return socPercentage;
    }

    public void setSocPercentage(int socPercentage) {
        this.socPercentage = socPercentage;
    }

    public int getVoltageLevel() {
        return voltageLevel;
    }

    public void setVoltageLevel(int voltageLevel) {
        this.voltageLevel = voltageLevel;
    }
}
