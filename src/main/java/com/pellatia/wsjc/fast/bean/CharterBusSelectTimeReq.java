/*
 * Request for the charter duration options, with an optional booking time, pay type, ride type
 * flag, area and city. Getters return fields as stored, so each reads null until it is set. The
 * area id can be given either as an Integer or as text.
 */
package com.pellatia.wsjc.fast.bean;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CharterBusSelectTimeReq extends EcarRequestApi {

    /**
     * 预约用车时间,可选
     */
    private String createTime;
    /**
     * 支付类型,非必填,0-优先支付方式,1-只展示现金支付,2-只展示ECar支付
     */
    private Integer payType;
    /**
     * 计费模型类型,非必填,0-不展示(默认),1-展示
     */
    private String rideType;
    /**
     * 非必填，区域id(默认为0)
     */
    private Integer areaCode;
    /**
     * 非必填，城市id(默认为0)
     */
    private Integer cityCode;

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getRideType() {
        return rideType;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Turns text into an Integer. Null or empty text gives 0, "12" gives 12, and text that does
     * not parse, such as "12a", gives 0 instead of throwing an exception.
     */
    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = 0;
        } else {
            try {
                this.areaCode = Integer.parseInt(areaCode);
            } catch (Exception e) {
                this.areaCode = 0;
            }
        }
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
