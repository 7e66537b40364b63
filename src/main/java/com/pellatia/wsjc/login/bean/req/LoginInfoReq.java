package com.pellatia.wsjc.login.bean.req;

import com.pellatia.map_export.entity.MapLocation;

/**
 * 登录请求实体类：account 模块的登录请求（区号、设备号、登录类型、短信验证码），
 * 另带登录手机号和当前定位点
 */
public class LoginInfoReq extends com.pellatia.wsjc.account.bean.req.LoginInfoReq {

    private String phone;
    private MapLocation.Location point;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public MapLocation.Location getPoint() {
        return point;
    }

    public void setPoint(MapLocation.Location point) {
        this.point = point;
    }
}
