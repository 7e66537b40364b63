package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 门店; distance in metres, storeStatus from the server.
 */
public class ElectricStoreListResp implements Serializable {

    private String idNumber;
    private String simpleName;
    private String address;
    private double latitude;
    private double longitude;
    private int distance;
    private String openStartTime;
    private String openEndTime;
    private String stationImage;
    private List<ServiceTagList> stationServiceTagList;
    private String storeIndexUrl;
    private int storeStatus;

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getOpenStartTime() {
        return openStartTime;
    }

    public void setOpenStartTime(String openStartTime) {
        this.openStartTime = openStartTime;
    }

    public String getOpenEndTime() {
        return openEndTime;
    }

    public void setOpenEndTime(String openEndTime) {
        this.openEndTime = openEndTime;
    }

    public String getStationImage() {
        return stationImage;
    }

    public void setStationImage(String stationImage) {
        this.stationImage = stationImage;
    }

    public List<ServiceTagList> getStationServiceTagList() {
        return stationServiceTagList;
    }

    public void setStationServiceTagList(List<ServiceTagList> stationServiceTagList) {
        this.stationServiceTagList = stationServiceTagList;
    }

    public String getStoreIndexUrl() {
        return storeIndexUrl;
    }

    public void setStoreIndexUrl(String storeIndexUrl) {
        this.storeIndexUrl = storeIndexUrl;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    /**
     * 门店服务标签
     */
    public static class ServiceTagList implements Serializable {
        private String serviceName;

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
