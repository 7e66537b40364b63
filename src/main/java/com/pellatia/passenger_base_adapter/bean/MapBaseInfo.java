/*
 * Serializable base for map-provider info: the reverse-geocode result, the location state, the
 * list of candidate addresses and the fast icon name. getLocationBaseInfo and
 * getGeocoderSearchBean create an empty object on first use, so they never return null.
 * getMapGeocoderList returns null until a list is set. The Amap and Tc subclasses override the
 * fast icon setter to pass the name on to their map manager.
 */
package com.pellatia.passenger_base_adapter.bean;

import com.pellatia.map_export.entity.MapGeocoderEntity;

import java.io.Serializable;
import java.util.List;

public class MapBaseInfo implements Serializable {

    private MapGeocoderEntity geocoderSearchBean;           //逆地址解析返回的信息（地址信息）
    private LocationBaseInfo locationBaseInfo;              //定位信息
    private List<MapGeocoderEntity> mapGeocoderList;        //地址搜索Bean 集合 地址集合（可选择的地址）
    /**
     * This field is public so subclasses read and write it directly.
     */
    public String fastIcoName;                              //地图fastIcoName

    public LocationBaseInfo getLocationBaseInfo() {
        // Created on first use and kept, so later calls return the same object.
        if (this.locationBaseInfo == null) {
            this.locationBaseInfo = new LocationBaseInfo();
        }
        return this.locationBaseInfo;
    }

    public void setLocationBaseInfo(LocationBaseInfo locationBaseInfo) {
        this.locationBaseInfo = locationBaseInfo;
    }

    public MapGeocoderEntity getGeocoderSearchBean() {
        if (this.geocoderSearchBean == null) {
            this.geocoderSearchBean = new MapGeocoderEntity();
        }
        return this.geocoderSearchBean;
    }

    public void setGeocoderSearchBean(MapGeocoderEntity geocoderSearchBean) {
        this.geocoderSearchBean = geocoderSearchBean;
    }

    public List<MapGeocoderEntity> getMapGeocoderList() {
        return mapGeocoderList;
    }

    public void setMapGeocoderList(List<MapGeocoderEntity> mapGeocoderList) {
        this.mapGeocoderList = mapGeocoderList;
    }

    public String getFastIcoName() {
        return fastIcoName;
    }

    public void setFastIcoName(String fastIcoName) {
        this.fastIcoName = fastIcoName;
    }
}
