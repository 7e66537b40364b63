/*
 * Holds an area code and a point policy for a query. The setter stores empty codes as "0", while
 * the getter reports null when the field was never set.
 */
package com.pellatia.passenger_adapter.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 按区域编码查询的请求参数，区域编码为空时设置为"0"
 */
public class AreaCodeReq extends EcarRequestApi {
    String areaCode;
    Integer pointPolicy;

    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode))
            return null;
        else
            return areaCode;
    }

    /**
     * Empty or null input becomes "0", so after any call the getter returns a non-null value.
     */
    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode))
            this.areaCode = "0";
        else
            this.areaCode = areaCode;
    }

    public Integer getPointPolicy() {
        return pointPolicy;
    }

    public void setPointPolicy(Integer pointPolicy) {
        this.pointPolicy = pointPolicy;
    }
}
