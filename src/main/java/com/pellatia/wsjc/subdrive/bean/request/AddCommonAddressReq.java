/*
 * Holds one saved address to send as a request. It can be filled field by field, or in one go from
 * a SearchBean through setSearchBean, which builds the point, joins district and address into the
 * location name and sets the type. Some accessors rewrite empty text: the poi id reads back as "",
 * and an empty area code is stored as "0". Coordinates pass through StandardDataUtils.getLatLon
 * whenever they are given to PointEntity.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import android.text.TextUtils;

import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsutils.StandardDataUtils;

import java.io.Serializable;

public class AddCommonAddressReq extends EcarRequestApi implements Serializable {

    /**
     * addressName : string
     * areaCode : string
     * cityName : string
     * locationName : string
     * type : 0
     * isChangeCity : true
     * point : {"lat":0,"lon":0}
     */
    private String poiId;
    private String addressName;
    private String areaCode;
    private String locationName;
    private String cityName;
    private int type;
    /**
     * setSearchBean does not touch this, so it stays false unless setChangeCity is called.
     */
    private boolean isChangeCity;
    /**
     * Named point to match the key listed in the comment above, while its accessors are
     * getPointEntity and setPointEntity.
     */
    public PointEntity point;

    public String getPoiId() {
        // Null and empty both read back as "", so callers always get a non-null id.
        if(TextUtils.isEmpty(poiId)){
            return "";
        }else {
            return poiId;
        }
    }

    /**
     * Reads the bean's fields directly, so bean must not be null; the point is built from the
     * bean's lat and lon before any setter runs.
     */
    public void setSearchBean(int type, SearchBean bean) {
        PointEntity pointEntity = new PointEntity(bean.getLat(), bean.getLon());
        setAddressName(bean.getName());
        setCityName(bean.getCity());
        // Goes through setAreaCode, so a missing ad code becomes "0".
        setAreaCode(bean.getAdCode());
        String district = bean.getDistrict();
        String address = bean.getAddress();
        // Equal values, both null included, are not joined, so "A" and "A" stay "A" rather than
        // "AA", and two nulls leave the location name null.
        if (!TextUtils.equals(district, address)) {
            if (TextUtils.isEmpty(district)) {
                district = "";
            }
            if (TextUtils.isEmpty(address)) {
                address = "";
            }
            // Nulls were turned into "" above so the join never yields the text "null"; district
            // null and address "B" give "B".
            district = district + address;
        }
        setLocationName(district);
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
        // setAreaCode never stores an empty value, so this null branch is reached only while the
        // field has not been filled through that setter.
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        } else {
            return areaCode;
        }
    }

    public void setAreaCode(String areaCode) {
        // Empty or null input is stored as "0" rather than left blank.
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

    public PointEntity getPointEntity() {
        return point;
    }

    public void setPointEntity(PointEntity pointEntity) {
        this.point = pointEntity;
    }

    public boolean isChangeCity() {
        return isChangeCity;
    }

    public void setChangeCity(boolean isChangeCity) {
        this.isChangeCity = isChangeCity;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public static class PointEntity implements Serializable {

        /**
         * lat : 0
         * lon : 0
         */
        double lat;
        double lon;

        /**
         * Leaves lat and lon at 0 without calling getLatLon.
         */
        public PointEntity() {

        }

        /**
         * The constructor and both setters send values through the same
         * StandardDataUtils.getLatLon call, so the stored value does not depend on which way it
         * was set.
         */
        public PointEntity(double lat, double lon) {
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
    }
}
