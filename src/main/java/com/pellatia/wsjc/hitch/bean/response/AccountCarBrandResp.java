/*
 * Wraps the list of car brands; the getter returns the list as stored, so it is null when absent.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.util.List;

public class AccountCarBrandResp {

    private List<AccountCarBrandBean>  carBrandList;

    public List<AccountCarBrandBean> getCarBrandList() {
        return carBrandList;
    }

    public void setCarBrandList(List<AccountCarBrandBean> carBrandList) {
        this.carBrandList = carBrandList;
    }
}
