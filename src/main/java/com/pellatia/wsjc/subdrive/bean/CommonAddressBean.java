/*
 * Describes an address as a request entity, filled mostly by copying a search result through
 * setSearchBean. Name, city, area code, a combined district-and-address description, POI id, type
 * and a coordinate pair flow from the SearchBean into the setters. The nested PointEntity routes
 * coordinates through StandardDataUtils.getLatLon.
 */
package com.pellatia.wsjc.subdrive.bean;

import android.text.TextUtils;

import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsutils.StandardDataUtils;

import java.io.Serializable;

public class CommonAddressBean extends EcarRequestApi implements Serializable {

    /**
     * 地址名称
     */
    private String addressName;
    /**
     * 区号
     */
    private String areaCode;
    /**
     * 地址描述
     */
    private String locationName;

    private int type;

    /**
     * Public and also reachable through getPointEntity and setPointEntity; null until one of them
     * sets it.
     */
    public PointEntity point;

    private String poiId;

    /**
     * Both null and empty return an empty string.
     */
    public String getPoiId() {
        if (TextUtils.isEmpty(poiId))
            return "";
        return poiId;
    }

    //是否更改过城市
    private boolean isChangeCity;

    private String cityName;

   /**
    * The bean must be non-null, and its lat and lon go through the PointEntity constructor. If
    * district and address differ, each empty one becomes "" and they are joined without a
    * separator: "Chaoyang" and "Road 1" give "ChaoyangRoad 1", and null with "Road 1" gives "Road
    * 1". If they are equal the district is used alone, so two nulls leave locationName null.
    */
   public void setSearchBean(int type, SearchBean bean){
        PointEntity pointEntity = new PointEntity(bean.getLat(),bean.getLon());
        setAddressName(bean.getName());
        setCityName(bean.getCity());
        // setAreaCode turns an empty or null adCode into "0".
        setAreaCode(bean.getAdCode());
        String address = bean.getDistrict();
        String address2 = bean.getAddress();
        if(!TextUtils.equals(address,address2)) {
            if(TextUtils.isEmpty(address))
                address="";
            if (TextUtils.isEmpty(address2))
                address2 = "";
            address = address + address2;
        }
        setLocationName(address);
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

    /**
     * Empty or null returns null, unlike getPoiId. If never set this is null. Once setAreaCode has
     * run the field is never empty, so it then returns the stored code or "0".
     */
    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode))
            return null;
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode))
            this.areaCode = "0";
        else
            this.areaCode = areaCode;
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

    public void setChangeCity(boolean changeCity) {
        isChangeCity = changeCity;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public static class PointEntity implements Serializable {
        public PointEntity() {

        }

        /**
         * Both constructor arguments and both setters pass values through
         * StandardDataUtils.getLatLon. The no-argument constructor leaves lat and lon at 0.0
         * without calling it.
         */
        public PointEntity(double lat, double lng) {
            this.lat = StandardDataUtils.getLatLon(lat);
            this.lon = StandardDataUtils.getLatLon(lng);
        }

        /**
         * 纬度
         */

        double lat;
        /**
         * 经度
         */
        double lon;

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
