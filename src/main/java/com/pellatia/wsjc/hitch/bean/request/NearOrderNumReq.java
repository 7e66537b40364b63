/*
 * Carries a city code and an Integer nearType; getCityCode returns "" for null, while getNearType
 * returns null until set, so a caller unboxing it must set it first.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class NearOrderNumReq extends HitchRequestApi {
    private String cityCode;          // 城市编号
    private Integer nearType;     // 1乘客订单；2邀请订单


    public void setNearType(Integer nearType) {
        this.nearType = nearType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }


    public Integer getNearType() {
        return nearType;
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

}
