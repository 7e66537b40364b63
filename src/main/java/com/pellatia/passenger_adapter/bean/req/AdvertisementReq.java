/*
 * Carries the parameters of an advertisement query. A new instance already has userType 1 and type
 * ids 3, 4 and 5. Area code, page type and display ratio stay null or zero until a caller sets
 * them.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 获取广告
 */
public class AdvertisementReq extends EcarRequestApi {

    private int userType = 1;
    /**
     * The initializer runs for each instance, so every request gets its own array. The getter
     * hands out this same array, so writing into it changes the request.
     */
    private Integer[] advertisementTypeIds = {3, 4, 5};
    private String areaCode;
    private int pageType;
    private float displayRatio;

    public float getDisplayRatio() {
        return displayRatio;
    }

    public void setDisplayRatio(float displayRatio) {
        this.displayRatio = displayRatio;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public Integer[] getAdvertisementTypeIds() {
        return advertisementTypeIds;
    }

    public void setAdvertisementTypeIds(Integer[] advertisementTypeIds) {
        this.advertisementTypeIds = advertisementTypeIds;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
