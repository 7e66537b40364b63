/*
 * Pairs the saved home and company addresses, each an AddressReq, and turns either one back into a
 * SearchBean for the rest of the app.
 */
package com.pellatia.wsjc.main.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_adapter.bean.SearchBean;

import java.io.Serializable;

public class AddressResp implements Serializable {

    AddressReq home;
    AddressReq company;

    public AddressReq getHome() {
        return home;
    }


    public void setHome(AddressReq home) {
        this.home = home;
    }


    public AddressReq getCompany() {
        return company;
    }


    public void setCompany(AddressReq company) {
        this.company = company;
    }

    /**
     * Builds a SearchBean from a saved address. Every occurrence of the text "null" is removed
     * from the name and the location name, so "nullRoad 1" becomes "Road 1". The location name is
     * used as both district and address. The name and the poiId are copied only when non-empty,
     * and getPoiId already turns null into "". A null location name or a null point throws
     * NullPointerException.
     */
    public SearchBean getSearchBean(AddressReq req) {
        SearchBean searchBean = new SearchBean();
        searchBean.setAdCode(req.getAreaCode());
        if (!TextUtils.isEmpty(req.getAddressName())) {
            searchBean.setName(req.getAddressName().replace("null", ""));
        }
        searchBean.setDistrict(req.getLocationName().replace("null", ""));
        searchBean.setLat(req.getPointEntity().getLat());
        searchBean.setLon(req.getPointEntity().getLon());

        searchBean.setAddress(req.getLocationName().replace("null", ""));

        if (!TextUtils.isEmpty(req.getPoiId())) {
            searchBean.setPoiId(req.getPoiId());
        }
        searchBean.setIsLoseEfficacy(req.getIsLoseEfficacy());
        return searchBean;
    }
}
