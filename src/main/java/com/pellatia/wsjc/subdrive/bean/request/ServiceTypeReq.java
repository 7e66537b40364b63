/*
 * Extends AreaCodeReq with a page type and a user type for a service type query. userType starts
 * at 1 rather than 0, and pageType stays null until set.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;

public class ServiceTypeReq extends AreaCodeReq {

    // 1=乘客端首页,2=升级列表页
    private Integer pageType;

    private int userType = 1;

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
