/*
 * Carries located points for map features. The outer holder pairs a map type with a list of
 * Location records. Each Location stores one fix or place: coordinates, motion values, address and
 * POI text, city codes, error details and fake-location indicators. Numeric setters pass values
 * through StandardDataUtils before storing them, while the constructors assign latitude and
 * longitude directly and send the other arguments through the setters. The area code and city code
 * getters never return null or empty; both fall back to the string "0".
 */
package com.pellatia.map_export.entity;

import android.text.TextUtils;

import com.pellatia.map_export.utils.StandardDataUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The mapType here is a separate field from the mapType on each Location, and nothing keeps the
 * two in step.
 */
public class MapLocation implements Serializable {

    private int mapType;
    /**
     * Serializing a MapLocation also serializes this list, which works only if the supplied List
     * implementation and every element are serializable; Location itself is.
     */
    private List<Location> gpsList;

    public List<Location> getGpsList() {
        return gpsList;
    }

    public void setGpsList(List<Location> gpsList) {
        this.gpsList = gpsList;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public static class Location implements Serializable {

        private String provider;//位置提供器
        private double accuracy;//精度
        private double accelerateSpeed;//加速度
        private double angle;//方向角
        private String areaCode;//城市编码
        private double elevation;//海拔
        private double lat;//纬度
        private double lon;//经度
        private long locTime;//定位时间
        private double speed;//速度
        private int locType;//定位类型
        private String address;//POI地址详情
        private String name;
        private int errorCode;//错误码
        private String errorInfo;//错误信息
        private String city;//城市名
        private String cityCode;//城市编码
        private String poiId;//poiId
        private String snippet;//POI简要信息
        private String areaCity;
        private String locationDetail;
        private int mapType;//地图类型
        private float fakeProbability;//虚假概率
        private String fullAddress;
        private String sourceProvider;//来源
        private int fakeReason;//虚假原因

        public float getFakeProbability() {
            return fakeProbability;
        }

        public void setFakeProbability(float fakeProbability) {
            this.fakeProbability = fakeProbability;
        }

        public String getSourceProvider() {
            return sourceProvider;
        }

        public void setSourceProvider(String sourceProvider) {
            this.sourceProvider = sourceProvider;
        }

        public int getFakeReason() {
            return fakeReason;
        }

        public void setFakeReason(int fakeReason) {
            this.fakeReason = fakeReason;
        }

        public int getMapType() {
            return mapType;
        }

        public void setMapType(int mapType) {
            this.mapType = mapType;
        }

        public String getLocationDetail() {
            return locationDetail;
        }

        public void setLocationDetail(String locationDetail) {
            this.locationDetail = locationDetail;
        }

        public String getSnippet() {
            return snippet;
        }

        public void setSnippet(String snippet) {
            this.snippet = snippet;
        }

        /**
         * Reading this has a side effect: a null or empty city code is replaced with "0" in the
         * field itself, so a later toString shows "0" instead of null. setCityCode stores empty
         * values unchanged, so this getter is the only place they are replaced.
         */
        public String getCityCode() {
            if (TextUtils.isEmpty(cityCode)) {
                this.cityCode = "0";
            }
            return cityCode;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getPoiId() {
            return poiId;
        }

        public void setPoiId(String poiId) {
            this.poiId = poiId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public Location() {

        }

        /**
         * Stores lat and lon as given, without the StandardDataUtils.getLatLon step that setLat
         * and setLon apply; areaCode stays null until getAreaCode or setAreaCode fills it.
         */
        public Location(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        /**
         * Unlike the coordinates, the area code goes through setAreaCode, so passing null or ""
         * stores "0".
         */
        public Location(double lat, double lon, String areaCode) {
            this.lat = lat;
            this.lon = lon;
            setAreaCode(areaCode);
        }

        public Location(double lat, double lon, String areaCode, String address) {
            this.lat = lat;
            this.lon = lon;
            setAreaCode(areaCode);
            setAddress(address);
        }

        /**
         * Only lat and lon are assigned raw. locType, areaCode, speed, angle, elevation and
         * address go through their setters, so speed, angle and elevation pass through
         * getSevenAccurate and an empty areaCode becomes "0".
         */
        public Location(double lat, double lon, int locType, String areaCode, double speed, double angle, double elevation, String address) {
            this.lat = lat;
            this.lon = lon;
            setLocType(locType);
            setAreaCode(areaCode);
            setSpeed(speed);
            setAngle(angle);
            setElevation(elevation);
            setAddress(address);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorInfo() {
            return errorInfo;
        }

        public void setErrorInfo(String errorInfo) {
            this.errorInfo = errorInfo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public double getAccelerateSpeed() {
            return accelerateSpeed;
        }

        public void setAccelerateSpeed(double accelerateSpeed) {
            // Stores the result of StandardDataUtils.getSevenAccurate rather than the argument, so
            // a later get may differ from what was passed; accuracy, angle, elevation and speed
            // follow the same rule.
            this.accelerateSpeed = StandardDataUtils.getSevenAccurate(accelerateSpeed);
        }

        public double getAngle() {
            return angle;
        }

        public void setAngle(double angle) {
            this.angle = StandardDataUtils.getSevenAccurate(angle);
        }

        public double getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(double accuracy) {
            this.accuracy = StandardDataUtils.getSevenAccurate(accuracy);
        }

        public String getAreaCity() {
            return areaCity;
        }

        public void setAreaCity(String areaCity) {
            this.areaCity = areaCity;
        }

        /**
         * Covers instances whose area code never went through setAreaCode, such as those built by
         * the no-argument and two-argument constructors: the first read writes "0" into the field.
         */
        public String getAreaCode() {
            if (TextUtils.isEmpty(areaCode)) {
                this.areaCode = "0";
            }
            return areaCode;
        }

        /**
         * Joins the raw doubles with a comma using Java's double-to-string conversion, e.g. lat
         * 31.2 and lon 121.5 give "31.2,121.5"; magnitudes below 0.001 appear in exponent form
         * such as "1.0E-4".
         */
        public String getCurrent_location() {
            return lat + "," + lon;
        }

        public void setAreaCode(String areaCode) {
            // TextUtils.isEmpty is true for both null and "", so either one is stored as "0".
            this.areaCode = TextUtils.isEmpty(areaCode) ? "0" : areaCode;
        }

        public double getElevation() {
            return elevation;
        }

        public void setElevation(double elevation) {
            this.elevation = StandardDataUtils.getSevenAccurate(elevation);
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            // Normalised through StandardDataUtils.getLatLon; the constructors skip this step, so
            // the same coordinate can be stored differently depending on how it was set.
            this.lat = StandardDataUtils.getLatLon(lat);
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = StandardDataUtils.getLatLon(lon);
        }

        public long getLocTime() {
            return locTime;
        }

        public void setLocTime(long locTime) {
            this.locTime = locTime;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = StandardDataUtils.getSevenAccurate(speed);
        }

        public int getLocType() {
            return locType;
        }

        public void setLocType(int locType) {
            this.locType = locType;
        }

        /**
         * Reads fields directly, so areaCode and cityCode print as null if their getters have not
         * yet run; mapType, fakeProbability, fullAddress, sourceProvider and fakeReason are left
         * out.
         */
        @Override
        public String toString() {
            return "Location{" +
                    "provider='" + provider + '\'' +
                    ", accuracy=" + accuracy +
                    ", accelerateSpeed=" + accelerateSpeed +
                    ", angle=" + angle +
                    ", areaCode='" + areaCode + '\'' +
                    ", elevation=" + elevation +
                    ", lat=" + lat +
                    ", lon=" + lon +
                    ", locTime=" + locTime +
                    ", speed=" + speed +
                    ", locType=" + locType +
                    ", address='" + address + '\'' +
                    ", name='" + name + '\'' +
                    ", errorCode=" + errorCode +
                    ", errorInfo='" + errorInfo + '\'' +
                    ", city='" + city + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", poiId='" + poiId + '\'' +
                    ", snippet='" + snippet + '\'' +
                    ", areaCity='" + areaCity + '\'' +
                    ", locationDetail='" + locationDetail + '\'' +
                    '}';
        }
    }
}
