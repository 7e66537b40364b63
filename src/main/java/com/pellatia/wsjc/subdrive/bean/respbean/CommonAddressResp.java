/*
 * Holds the home and company addresses and turns an address bean into a search bean for the map
 * search layer. The conversion takes the address as an argument and reads no field of this object.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import android.text.TextUtils;

import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.wsjc.subdrive.bean.CommonAddressBean;

import java.io.Serializable;

public class CommonAddressResp implements Serializable {

    CommonAddressBean home;

    CommonAddressBean company;

    public CommonAddressBean getHome() {
        return home;
    }

    public void setHome(CommonAddressBean home) {
        this.home = home;
    }

    public CommonAddressBean getCompany() {
        return company;
    }

    public void setCompany(CommonAddressBean company) {
        this.company = company;
    }


    /**
     * Builds a new SearchBean from the given address; a null addressBean throws
     * NullPointerException on the first call.
     */
    public SearchBean getSearchBean(CommonAddressBean addressBean) {
        SearchBean searchBean = new SearchBean();
        searchBean.setAdCode(addressBean.getAreaCode());
        // The name is copied only when non-empty, with every "null" substring removed, so
        // "nullHome" becomes "Home".
        if(!TextUtils.isEmpty(addressBean.getAddressName())){
            searchBean.setName(addressBean.getAddressName().replace("null",""));
        }
        // getPointEntity() is used without a null check, so an address with no point throws
        // NullPointerException here.
        searchBean.setLat(addressBean.getPointEntity().getLat());
        searchBean.setLon(addressBean.getPointEntity().getLon());
        // An empty poiId leaves the new bean's poiId unset instead of copying an empty string.
        if(!TextUtils.isEmpty(addressBean.getPoiId())){
            searchBean.setPoiId(addressBean.getPoiId());
        }
        return searchBean;
    }

}
