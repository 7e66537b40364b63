/*
 * Serializable address request built from a search result. setSearchBean copies in the name, city,
 * area code, district plus address, POI id, type and a point tagged with the current map type.
 * Several accessors normalise their values: the POI id getter never returns null, an empty area
 * code is stored as "0", and coordinates pass through StandardDataUtils.getLatLon.
 */
package com.pellatia.wsjc.electric.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.other.CopySearchBean;
import com.pellatia.wsutils.StandardDataUtils;

import java.io.Serializable;

public class AddressReq extends EcarRequestApi implements Serializable {

    private String isLoseEfficacy;
    private String poiId;
    // 地址名称
    private String addressName;
    //区域编码
    private String areaCode;
    //位置
    private String locationName;
    //地址类型
    private int type;

    //坐标
    public PointEntity point;

    public String getPoiId() {
        // A null or empty POI id comes back as "", so callers never see null here.
        if (TextUtils.isEmpty(poiId)) {
            return "";
        }
        return poiId;
    }

    public void setSearchBean(int type, CopySearchBean bean) {
        // The point's coordinates are normalised in the PointEntity constructor. Its map type
        // comes from DeviceManager's current map enum.
        PointEntity pointEntity = new PointEntity(bean.getLat(), bean.getLon());
        pointEntity.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        setAddressName(bean.getName());
        setCityName(bean.getCity());
        setAreaCode(bean.getAdCode());
        // An empty district counts as none. District "A" with address "B" gives "AB"; a null
        // district gives just the address.
        setLocationName((TextUtils.isEmpty(bean.getDistrict()) ? "" : bean.getDistrict()) + bean.getAddress());
        setPoiId(bean.getPoiId());
        setPointEntity(pointEntity);
        setType(type);
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAreaCode() {
        // Returns null when the field is null or empty. setAreaCode never stores an empty value,
        // so an empty input reads back as "0" and null appears only if the code was never set.
        return TextUtils.isEmpty(areaCode) ? null : areaCode;
    }

    public void setAreaCode(String areaCode) {
        // Null or empty input is stored as "0".
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same public field that setPointEntity assigns.
     */
    public PointEntity getPointEntity() {
        return point;
    }

    public void setPointEntity(PointEntity point) {
        this.point = point;
    }

    private boolean isChangeCity;

    public boolean isChangeCity() {
        return isChangeCity;
    }

    public void setChangeCity(boolean changeCity) {
        isChangeCity = changeCity;
    }

    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getIsLoseEfficacy() {
        return isLoseEfficacy;
    }

    public void setIsLoseEfficacy(String isLoseEfficacy) {
        this.isLoseEfficacy = isLoseEfficacy;
    }

    /**
     * Point with a map type and latitude/longitude. Both the constructor and the setters pass
     * coordinates through StandardDataUtils.getLatLon. The no-arg constructor leaves lat, lon and
     * mapType at 0.
     */
    public static class PointEntity implements Serializable {
        //地图标识
        int mapType;
        //纬度
        double lat;
        //经度
        double lon;

        public PointEntity() {
        }

        public PointEntity(double lat, double lon) {
            // Latitude and longitude are normalised the same way, so values from either entry path
            // match.
            this.lat = StandardDataUtils.getLatLon(lat);
            this.lon = StandardDataUtils.getLatLon(lon);
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = StandardDataUtils.getLatLon(lat);
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = StandardDataUtils.getLatLon(lon);
        }

        public int getMapType() {
            return mapType;
        }

        public void setMapType(int mapType) {
            this.mapType = mapType;
        }
    }

}
