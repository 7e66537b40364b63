/*
 * Pairs a map RouteInfo with two fee strings and a selection flag for choosing between routes.
 * Getters return fields as stored, so the fees and the route are null until set, and the flag
 * starts false.
 */
package com.pellatia.wsjc.fast.bean;

import com.pellatia.map_export.entity.RouteInfo;

public class FastRouteInfo {
    private RouteInfo routeInfo;
    private String mFee;
    private String mBackFee;
    private boolean isSelect;

    public String getmBackFee() {
        return mBackFee;
    }

    public void setmBackFee(String mBackFee) {
        this.mBackFee = mBackFee;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public RouteInfo getRouteInfo() {
        return routeInfo;
    }

    public String getmFee() {
        return mFee;
    }

    public void setmFee(String mFee) {
        this.mFee = mFee;
    }

    public void setRouteInfo(RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }
}
