package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Releases an unpaid gift card of the passenger after a failed payment.
 */
public class CancleGifeCardReq extends EcarRequestApi {
    private String passengerId;  // 乘客ID

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }
}
