/*
 * Holds one point of interest: its own id, the per-map-provider poi ids, name, alias, coordinates,
 * map type, point policy and area code. It supplies the alias as the display text that
 * IWheelEntity asks for. Nearly all members are plain accessors; only the area-code pair and the
 * wheel text change values. Because the class is Serializable, any field added to it must be
 * serializable too.
 */
package com.pellatia.passenger_adapter.bean.resp;

import android.text.TextUtils;

import com.pellatia.passenger_adapter.interfaces.IWheelEntity;

import java.io.Serializable;

public class PoiDataBean implements IWheelEntity,Serializable{
    /**
     * Internal id, kept separate from the three provider-specific poi ids below.
     */
    private String     id;
    //对应gaode_poi_id
    private String gaodePoiId;
    //对应tencent_poi_id
    private String tencentPoiId;
    //对应baidu_poi_id
    private String baiduPoiId;
    //对应poi_name
    private String poiName;
    //对应alias
    private String alias;
    //经度
    private double lon;
    //纬度
    private double lat;
    //地图类型
    private String mapType;
    //点策略
    private String pointPolicy;
    //行政区号
    private String areaCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGaodePoiId() {
        return gaodePoiId;
    }

    public void setGaodePoiId(String gaodePoiId) {
        this.gaodePoiId = gaodePoiId;
    }

    public String getTencentPoiId() {
        return tencentPoiId;
    }

    public void setTencentPoiId(String tencentPoiId) {
        this.tencentPoiId = tencentPoiId;
    }

    public String getBaiduPoiId() {
        return baiduPoiId;
    }

    public void setBaiduPoiId(String baiduPoiId) {
        this.baiduPoiId = baiduPoiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getMapType() {
        return mapType;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public String getPointPolicy() {
        return pointPolicy;
    }

    public void setPointPolicy(String pointPolicy) {
        this.pointPolicy = pointPolicy;
    }

    /**
     * Null and empty both come back as null, so callers see one absent value. Because setAreaCode
     * never stores an empty string, a null here means the field still holds null, for example when
     * setAreaCode was never called.
     */
    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        } else {
            return areaCode;
        }
    }

    /**
     * Empty or null input is stored as "0" rather than left empty, so after this call getAreaCode
     * returns "0" and not null; e.g. setAreaCode("") then getAreaCode() gives "0".
     */
    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }

    @Override
    public String getWheelText() {
       // The wheel text is the alias, with null turned into an empty string so the wheel never
       // receives null; poiName is not used as a fallback, so an entry without an alias shows
       // blank.
       return alias == null ?"":alias;
    }
}
