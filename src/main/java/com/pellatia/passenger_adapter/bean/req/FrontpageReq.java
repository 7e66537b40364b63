/*
 * Request body for a front page query, carrying a page type, a resource module id, an optional app
 * id and an area code. Like the other request beans here it extends EcarRequestApi, and its area
 * code accessors normalise blank values in opposite directions.
 */
package com.pellatia.passenger_adapter.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class FrontpageReq extends EcarRequestApi {
    private int pageType;
    private String areaCode;
    private int resModuleId;
    /**
     * Boxed so that it can stay null when no app id is set, unlike the int fields, which default
     * to 0.
     */
    private Integer appId;

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Returns null only while the field is still null, because the setter never stores an empty
     * string.
     */
    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        } else {
            return areaCode;
        }
    }

    /**
     * Null or empty input is stored as "0". For example, setAreaCode("") makes getAreaCode()
     * return "0", not null.
     */
    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }

    public int getResModuleId() {
        return resModuleId;
    }

    public void setResModuleId(int resModuleId) {
        this.resModuleId = resModuleId;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }
}
