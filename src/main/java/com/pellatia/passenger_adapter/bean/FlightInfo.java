/*
 * Holds one flight's schedule as returned to the app: flight number, departure and arrival
 * airports, codes, cities, terminals and planned times, a location string, flight state text and
 * type, local date, and country codes. Every String getter except getAreaCode returns an empty
 * string in place of null, so callers can use those values without null checks. getAreaCode and
 * the Integer getter getFlightStateType return the stored value, which may be null. All values
 * stay as the text received, and nothing here parses times, codes or coordinates.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

/**
 * 航班计划信息返回类
 */
public class FlightInfo implements Serializable {

    private String flightNo; //航班号
    private String depCode;//起飞三字码
    private String depAirport;//起飞机场
    private String depCityName;//起飞城市名称
    /**
     * depPlanTime and depPlanTimeSimple are stored independently, so setting one neither derives
     * nor updates the other; the same holds for the arrival pair.
     */
    private String depPlanTime;//起飞计划时间
    /**
     * lngLat is a single string, and splitting it into its two coordinates is left to callers.
     */
    private String lngLat;//经纬度
    private String arrCityName;//到达城市名称
    private String arrAirport;//到达机场
    private String arrCode;//到达三字码
    private String arrPlanTime;//到达计划时间
    private String depTerminal;//起飞航站楼
    private String arrTerminal;//到达航站楼
    private String flightStateStr;//航班状态描述
    private String localDate;//当地时间
    private Integer flightStateType;//航班状态0：出港，1：入港
    private String arrPlanTimeSimple;//到达计划时间
    private String depPlanTimeSimple;//起飞计划时间
    private String areaCode;//国家代码
    private String arrCountryCode;//到达国家代码

    /**
     * A flightNo that was never set, or was set to null, returns "" here. An empty input also
     * returns "", so the two cases cannot be told apart.
     */
    public String getFlightNo() {
        return flightNo == null ? "" : flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getDepCode() {
        return depCode == null ? "" : depCode;
    }

    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

    public String getDepAirport() {
        return depAirport == null ? "" : depAirport;
    }

    public void setDepAirport(String depAirport) {
        this.depAirport = depAirport;
    }

    public String getDepCityName() {
        return depCityName == null ? "" : depCityName;
    }

    public void setDepCityName(String depCityName) {
        this.depCityName = depCityName;
    }

    public String getDepPlanTime() {
        return depPlanTime == null ? "" : depPlanTime;
    }

    public void setDepPlanTime(String depPlanTime) {
        this.depPlanTime = depPlanTime;
    }

    public String getLngLat() {
        return lngLat == null ? "" : lngLat;
    }

    public void setLngLat(String lngLat) {
        this.lngLat = lngLat;
    }

    public String getArrCityName() {
        return arrCityName == null ? "" : arrCityName;
    }

    public void setArrCityName(String arrCityName) {
        this.arrCityName = arrCityName;
    }

    public String getArrAirport() {
        return arrAirport == null ? "" : arrAirport;
    }

    public void setArrAirport(String arrAirport) {
        this.arrAirport = arrAirport;
    }

    public String getArrCode() {
        return arrCode == null ? "" : arrCode;
    }

    public void setArrCode(String arrCode) {
        this.arrCode = arrCode;
    }

    public String getArrPlanTime() {
        return arrPlanTime == null ? "" : arrPlanTime;
    }

    public void setArrPlanTime(String arrPlanTime) {
        this.arrPlanTime = arrPlanTime;
    }

    public String getDepTerminal() {
        return depTerminal == null ? "" : depTerminal;
    }

    public void setDepTerminal(String depTerminal) {
        this.depTerminal = depTerminal;
    }

    public String getArrTerminal() {
        return arrTerminal == null ? "" : arrTerminal;
    }

    public void setArrTerminal(String arrTerminal) {
        this.arrTerminal = arrTerminal;
    }

    public String getFlightStateStr() {
        return flightStateStr == null ? "" : flightStateStr;
    }

    public void setFlightStateStr(String flightStateStr) {
        this.flightStateStr = flightStateStr;
    }

    /**
     * Returns null when unset, so comparing it with an int or switching on it throws
     * NullPointerException in that case.
     */
    public Integer getFlightStateType() {
        return flightStateType;
    }

    public void setFlightStateType(Integer flightStateType) {
        this.flightStateType = flightStateType;
    }

    public String getLocalDate() {
        return localDate == null ? "" : localDate;
    }

    public void setLocalDate(String localDate) {
        this.localDate = localDate;
    }

    public String getArrPlanTimeSimple() {
        return arrPlanTimeSimple == null ? "" : arrPlanTimeSimple;
    }

    public void setArrPlanTimeSimple(String arrPlanTimeSimple) {
        this.arrPlanTimeSimple = arrPlanTimeSimple;
    }

    public String getDepPlanTimeSimple() {
        return depPlanTimeSimple == null ? "" : depPlanTimeSimple;
    }

    public void setDepPlanTimeSimple(String depPlanTimeSimple) {
        this.depPlanTimeSimple = depPlanTimeSimple;
    }

    /**
     * The only String getter with no empty-string fallback: a missing value comes back as null, so
     * code that treats it like the other fields must check for null.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getArrCountryCode() {
        return arrCountryCode == null ? "" : arrCountryCode;
    }

    public void setArrCountryCode(String arrCountryCode) {
        this.arrCountryCode = arrCountryCode;
    }
}
