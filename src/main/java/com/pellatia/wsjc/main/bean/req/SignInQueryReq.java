package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;

/**
 * The passenger's own sign-in state.
 */
public class SignInQueryReq extends AreaCodeReq {
    private String passengerId;  // 乘客ID

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }
}
