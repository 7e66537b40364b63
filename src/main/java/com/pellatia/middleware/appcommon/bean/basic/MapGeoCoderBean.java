package com.pellatia.middleware.appcommon.bean.basic;

import java.io.Serializable;

/**
 * 起点（逆地理）信息
 */
public class MapGeoCoderBean implements Serializable {

    private String farAwayMessage;
    private String poiId;
    private boolean recommendSpot;
    private boolean serviceReq;
    private boolean serviceType;
    private String snippet;
    private String startAdCode;
    private String startAddress;
    private String startCity;
    private String startCityCode;
    private double startLat;
    private double startLon;
    private String titleCity;

    public String getFarAwayMessage() {
        return farAwayMessage;
    }

    public void setFarAwayMessage(String farAwayMessage) {
        this.farAwayMessage = farAwayMessage;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public boolean isRecommendSpot() {
        return recommendSpot;
    }

    public void setRecommendSpot(boolean recommendSpot) {
        this.recommendSpot = recommendSpot;
    }

    public boolean isServiceReq() {
        return serviceReq;
    }

    public void setServiceReq(boolean serviceReq) {
        this.serviceReq = serviceReq;
    }

    public boolean isServiceType() {
        return serviceType;
    }

    public void setServiceType(boolean serviceType) {
        this.serviceType = serviceType;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getStartAdCode() {
        return startAdCode;
    }

    public void setStartAdCode(String startAdCode) {
        this.startAdCode = startAdCode;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartCityCode() {
        return startCityCode;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public String getTitleCity() {
        return titleCity;
    }

    public void setTitleCity(String titleCity) {
        this.titleCity = titleCity;
    }

}
