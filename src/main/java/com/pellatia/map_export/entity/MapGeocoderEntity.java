/*
 * Describes one geocoded or searched place: city, city code, address, area code, latitude and
 * longitude, plus a POI id, hints, recommendation flags, a list position and child places. Besides
 * plain accessors it offers derived reads. getStartPoint wraps the coordinates in a new position
 * object, and isStartAdCode and isLatLon report a missing area code or coordinate. getAreaCode and
 * getAreaCodeInt return the area code as text or as a number.
 */
package com.pellatia.map_export.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MapGeocoderEntity implements Serializable {
    private String             startCity;                 //起点所在城市
    private String             startCityCode;             //起点城市编码
    private String             startAddress;              //起点地址
    private String             startAdCode;               //起点地址区域编码
    private double             startLat;                  //起点纬度
    private double             startLon;                  //起点经度
    private String             titleCity;                 // 所拖拽的区域去掉后面区县限制之后的显示
    private String             poiId;                     //详情id
    private String             farAwayMessage;            //距离过远的提示
    private String             snippet;
    private boolean            isServiceType;             //判断是调用搜索附近地址的接口还是获取地址详情
	/**
	 * A separate flag from isWsRecommendSpot; each has its own accessors and neither sets the
	 * other.
	 */
	private boolean isRecommendSpot;
    //是否为网约车推荐点
    private boolean isWsRecommendSpot;
    /**
     * Public and also reachable through isServiceReq/setServiceReq; both paths touch the same
     * field.
     */
    public boolean     isServiceReq = false;

    //在第几个列表
    private int poiIndex;
    //下级数据
    private List<MapSubGeocoderEntity> mSubPoiList;

    public String getMyFullAddr() {
        return myFullAddr;
    }

    public void setMyFullAddr(String myFullAddr) {
        this.myFullAddr = myFullAddr;
    }

    private String myFullAddr;

    public boolean isRecommendSpot() {
        return isRecommendSpot;
    }

    public void setRecommendSpot(boolean recommendSpot) {
        isRecommendSpot = recommendSpot;
    }

    /**
     * Builds a new object on every call from the two primitive fields, so changing the returned
     * object never changes this entity. Unset coordinates give a point at 0.0, 0.0.
     */
    public MapPositionEntity getStartPoint() {
        return new MapPositionEntity(startLat, startLon);
    }

    /**
     * True means no usable area code: null, empty or exactly "0". For example "0" gives true and
     * "123" gives false.
     */
    public boolean isStartAdCode() {
        return TextUtils.isEmpty(startAdCode) || startAdCode.equals("0");
    }

    public boolean isServiceReq() {
        return isServiceReq;
    }

    public void setServiceReq(boolean serviceReq) {
        isServiceReq = serviceReq;
    }

    public boolean isServiceType() {
        return isServiceType;
    }

    public void setServiceType(boolean serviceType) {
        isServiceType = serviceType;
    }

    /**
     * True when either coordinate is exactly 0.0, e.g. lat 0.0 with lon 116.4 gives true; only
     * both non-zero gives false.
     */
    public boolean isLatLon() {//经纬度是否有一项为0
        return startLat == 0.0 || startLon == 0.0;
    }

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

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAdCode() {
        return startAdCode;
    }

    public void setStartAdCode(String startAdCode) {
        this.startAdCode = startAdCode;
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

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    /**
     * Same value as getStartAdCode, under a second name.
     */
    public String getAreaCode() {
        return startAdCode;
    }

    /**
     * Returns 0 for null or empty codes. Text that Integer.parseInt rejects, such as "abc", " 12"
     * or a number beyond int range, also gives 0 after the stack trace is printed, so 0 cannot be
     * told apart from a real code of 0.
     */
    public int getAreaCodeInt() {
        if (TextUtils.isEmpty(startAdCode)) {
            return 0;
        }
        try {
            return Integer.parseInt(startAdCode);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean isWsRecommendSpot() {
        return isWsRecommendSpot;
    }

    public void setWsRecommendSpot(boolean wsRecommendSpot) {
        isWsRecommendSpot = wsRecommendSpot;
    }


    public int getPoiIndex() {
        return poiIndex;
    }

    public void setPoiIndex(int poiIndex) {
        this.poiIndex = poiIndex;
    }

    /**
     * Returns the stored list reference, so edits to it are seen through this entity.
     */
    public List<MapSubGeocoderEntity> getSubPoiList() {
        return mSubPoiList;
    }

    public void setSubPoiList(List<MapSubGeocoderEntity> subPoiList) {
        mSubPoiList = subPoiList;
    }

    /**
     * Lists only the fields written out below; poiIndex, the child list, myFullAddr and both
     * recommendation flags are left out.
     */
    @Override
    public String toString() {
        return "MapGeocoderEntity{" +
                "startCity='" + startCity + '\'' +
                ", startCityCode='" + startCityCode + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", startAdCode='" + startAdCode + '\'' +
                ", startLat=" + startLat +
                ", startLon=" + startLon +
                ", titleCity='" + titleCity + '\'' +
                ", poiId='" + poiId + '\'' +
                ", farAwayMessage='" + farAwayMessage + '\'' +
                ", snippet='" + snippet + '\'' +
                ", isServiceType=" + isServiceType +
                ", isServiceReq=" + isServiceReq +
                '}';
    }
}
