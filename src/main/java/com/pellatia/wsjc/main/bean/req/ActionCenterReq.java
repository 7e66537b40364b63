/*
 * Request parameters for the action center: appId defaults to 1, resModuleId defaults to 7, and
 * areaCode is the city code string.
 */
package com.pellatia.wsjc.main.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 参数列表：
 * appId 系统appId
 * areaCode  字符串城市编码 如AE
 * resModuleId 默认值 7
 */

public class ActionCenterReq extends EcarRequestApi {
    private int appId = 1;
    private int resModuleId = 7;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getAppId() {
        return appId;
    }

    /**
     * setAreaCode turns a null or empty code into "0", so getAreaCode returns null only while the
     * field has never been set. For example, setAreaCode("") makes getAreaCode return "0".
     */
    private String areaCode;

    public void setAreaCode(String areaCode) {
        if(TextUtils.isEmpty(areaCode)){
            this.areaCode = "0";
        }else {
            this.areaCode = areaCode;
        }
    }

    public String getAreaCode() {
        if(TextUtils.isEmpty(areaCode)){
            return null;
        }
        return areaCode;
    }

    public void setResModuleId(int resModuleId) {
        this.resModuleId = resModuleId;
    }

    public int getResModuleId() {
        return resModuleId;
    }
}
