/*
 * Ad query request holding a display ratio, user type, ad type ids, city area code and page type.
 * pageType and displayRatio stay 0 unless set.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class AdvertisementReq extends EcarRequestApi {

    //显示比例
    private float displayRatio;
    //查询类型，默认1
    private int userType = 1;
    //广告类型查询
    private Integer[] advertisementTypeIds = new Integer[]{3, 4, 5};
    //广告投放城市
    private String areaCode;
    //页面类型
    private int pageType;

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

    /**
     * By default the ids are 3, 4 and 5. The array is returned and stored by reference, so
     * changing the returned array changes this request.
     */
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
