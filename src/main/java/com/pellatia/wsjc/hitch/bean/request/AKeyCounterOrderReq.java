/*
 * Request carrying a driver's current position, trip end point, travel time, start and end city
 * codes, seat count and a sort type. The coordinates are boxed Doubles, so an unset one stays null
 * rather than 0.0. The time and city-code getters turn null into an empty string, so callers can
 * use them without a null check. seatNum and sortType are ints and read 0 if never set.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class AKeyCounterOrderReq extends HitchRequestApi {
    /**
     * Boxed so an unset value is null; 0.0 would be a real coordinate and could not be told apart
     * from a missing one.
     */
    private Double startDriverLat;//司机当前定位纬度
    private Double startDriverLon;//司机当前定位经度
    private Double endDriverLat;//司机行程终点纬度
    private Double endDriverLon;//司机行程终点经度
    private String startDriverTime;//出行时间
    private String startCityCode;//起点城市编码
    private String endCityCode;//终点城市编码
    private int seatNum;//座位数
    /**
     * No meaning is fixed here for its values; it reads 0 if the setter is never called.
     */
    private int sortType;

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getSortType() {
        return sortType;
    }

    public Double getStartDriverLat() {
        return startDriverLat;
    }

    public void setStartDriverLat(Double startDriverLat) {
        this.startDriverLat = startDriverLat;
    }

    public Double getStartDriverLon() {
        return startDriverLon;
    }

    public void setStartDriverLon(Double startDriverLon) {
        this.startDriverLon = startDriverLon;
    }

    public Double getEndDriverLat() {
        return endDriverLat;
    }

    public void setEndDriverLat(Double endDriverLat) {
        this.endDriverLat = endDriverLat;
    }

    public Double getEndDriverLon() {
        return endDriverLon;
    }

    public void setEndDriverLon(Double endDriverLon) {
        this.endDriverLon = endDriverLon;
    }

    public String getStartDriverTime() {
        // Only the getter maps null to ""; the field itself still holds null after
        // setStartDriverTime(null).
        return startDriverTime == null ? "" : startDriverTime;
    }

    public void setStartDriverTime(String startDriverTime) {
        this.startDriverTime = startDriverTime;
    }

    public String getStartCityCode() {
        return startCityCode == null ? "" : startCityCode;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public String getEndCityCode() {
        return endCityCode == null ? "" : endCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }
}
