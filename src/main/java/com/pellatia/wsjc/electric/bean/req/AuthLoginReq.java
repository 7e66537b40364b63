package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 免登录授权请求: the passenger identity that the electric user service exchanges for
 * its own user info.
 */
public class AuthLoginReq extends EcarRequestApi {

    private String passengerId;
    private String phoneNo;
    private String token;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
