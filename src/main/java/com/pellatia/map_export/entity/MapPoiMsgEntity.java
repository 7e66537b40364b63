package com.pellatia.map_export.entity;

import java.io.Serializable;
import java.util.List;

/**
 * POI 搜索结果（高德/腾讯统一格式），含出入口坐标和最多 6 个下级 POI
 */
public class MapPoiMsgEntity implements Serializable {
    private String name;
    private String adcode;
    private String citycode;
    private String city;
    private String distriCT;
    private String address;
    private double distance;
    private String poiId;
    private double latitude;
    private double longitude;
    private double enterLatitude;
    private double enterLongitude;
    private double exitLatitude;
    private double exitLongitude;
    private List<SubPoiItems> subPoiItems;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistriCT() {
        return distriCT;
    }

    public void setDistriCT(String distriCT) {
        this.distriCT = distriCT;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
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

    public double getEnterLatitude() {
        return enterLatitude;
    }

    public void setEnterLatitude(double enterLatitude) {
        this.enterLatitude = enterLatitude;
    }

    public double getEnterLongitude() {
        return enterLongitude;
    }

    public void setEnterLongitude(double enterLongitude) {
        this.enterLongitude = enterLongitude;
    }

    public double getExitLatitude() {
        return exitLatitude;
    }

    public void setExitLatitude(double exitLatitude) {
        this.exitLatitude = exitLatitude;
    }

    public double getExitLongitude() {
        return exitLongitude;
    }

    public void setExitLongitude(double exitLongitude) {
        this.exitLongitude = exitLongitude;
    }

    public List<SubPoiItems> getSubPoiItems() {
        return subPoiItems;
    }

    public void setSubPoiItems(List<SubPoiItems> subPoiItems) {
        this.subPoiItems = subPoiItems;
    }

    /**
     * 下级 POI（如出入口、停车场）
     */
    public static class SubPoiItems implements Serializable {
        private String name;
        private String address;
        private String poiId;
        private double distance;
        private String subPoiProb;
        private LocationModel location;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPoiId() {
            return poiId;
        }

        public void setPoiId(String poiId) {
            this.poiId = poiId;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getSubPoiProb() {
            return subPoiProb;
        }

        public void setSubPoiProb(String subPoiProb) {
            this.subPoiProb = subPoiProb;
        }

        public LocationModel getLocation() {
            return location;
        }

        public void setLocation(LocationModel location) {
            this.location = location;
        }

        public static class LocationModel implements Serializable {
            private double latitude;
            private double longitude;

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
        }
    }
}
