/*
 * Request and response model for a saved address, such as home, company or a general frequent
 * address, together with a nested PointEntity that holds its coordinates and map type.
 * setSearchBean fills the whole object from a SearchBean search result, and
 * AddressResp.getSearchBean turns it back into a SearchBean. Area codes are normalized so that an
 * empty code is stored as "0", and every coordinate that goes through the PointEntity constructor
 * or setters passes through StandardDataUtils.getLatLon.
 */
package com.pellatia.wsjc.main.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.StandardDataUtils;

import java.io.Serializable;

public class AddressReq extends EcarRequestApi implements Serializable {

    /**
     * Public field that shares its value with getPointEntity and setPointEntity; it stays null
     * until one of them, or setSearchBean, assigns it.
     */
    public PointEntity point;
    private String addressName;// String	名称（地址别名），例如“家”、 “公司”模式下必传，通用常用地址不传
    private String areaCode;// String	城市编码（字符串类型 如：AE）
    private String locationName;// String	地址名称
    private String cityName;// String	城市名称
    /**
     * Stored and returned as is by isChangeCity and setChangeCity; no other code here reads it.
     */
    private boolean isChangeCity;
    private int type;// int	常用地址类型:0-公司地址,1-家庭地址,2-通用常用地址
    private String poiId;// poiId
    private String isLoseEfficacy;//该地址是否失效1：失效 0:未失效


    /**
     * Turns null into "", so callers that test with TextUtils.isEmpty skip the poiId without a
     * null check.
     */
    public String getPoiId() {
        if (TextUtils.isEmpty(poiId)) return "";
        return poiId;
    }

    /**
     * Copies a search result into this request. The coordinates go through the PointEntity
     * constructor, so they are normalized, and the map type comes from the DeviceManager
     * singleton. The location name joins district and address when they differ: district "Haidian"
     * and address "Road 1" give "HaidianRoad 1", and a null district with address "Road 1" gives
     * "Road 1". When both are equal, including both null, only the address is used. A null bean
     * throws NullPointerException.
     */
    public void setSearchBean(int type, SearchBean bean) {
        // This local point hides the field of the same name; it is stored into the field only by
        // setPointEntity at the end.
        PointEntity point = new PointEntity(bean.getLat(), bean.getLon());
        point.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        setAddressName(bean.getName());
        setCityName(bean.getCity());
        setAreaCode(bean.getAdCode());
        String district = bean.getDistrict();
        String address = bean.getAddress();
        if (!TextUtils.equals(district, address)) {
            setLocationName((TextUtils.isEmpty(district) ? "" : district)
                    + (TextUtils.isEmpty(address) ? "" : address));
        } else {
            setLocationName(address);
        }
        setPoiId(bean.getPoiId());
        setPointEntity(point);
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
     * An empty code returns null, but because the setter stores "0" for empty input, in practice
     * this happens only while the field has never been set.
     */
    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        return areaCode;
    }

    /**
     * Null or empty input is stored as "0", so a missing city code still reaches the getter as a
     * non-empty value.
     */
    public void setAreaCode(String areaCode) {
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

    public void setPointEntity(PointEntity point) {
        this.point = point;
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


    public String getIsLoseEfficacy() {
        return isLoseEfficacy;
    }

    public void setIsLoseEfficacy(String isLoseEfficacy) {
        this.isLoseEfficacy = isLoseEfficacy;
    }

    /**
     * Coordinates and map type of an address. The two-argument constructor and both setters pass
     * every value through StandardDataUtils.getLatLon; the no-argument constructor leaves both
     * coordinates at 0.0 without calling it.
     */
    public static class PointEntity implements Serializable {

        double lat;// double	纬度
        double lon;// double	经度
        /**
         * Set by setSearchBean from DeviceManager's current map enum value; it stays 0 when a
         * point is built any other way and never set.
         */
        int mapType;// int 地图类型

        public PointEntity() {
        }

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

        public int getMapType() {
            return mapType;
        }

        public void setMapType(int mapType) {
            this.mapType = mapType;
        }
    }
}
